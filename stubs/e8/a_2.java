// Stand-in for Crashlytics' breadcrumb handler (short name e8.a_2).
package e8;

public interface a_2 {
}
