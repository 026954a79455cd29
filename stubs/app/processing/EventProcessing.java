// Stand-in for the SDK-internal app-event processing class that TaskRunnable kind 3 checks with CrashShield (the app never posts kind 3).
package app.processing;

public final class EventProcessing {
}
