// Stand-in for the crash report a forced send carries (model.CrashReport); it holds nothing.
package model;

public final class CrashReport {
}
