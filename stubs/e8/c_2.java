// Stand-in for Crashlytics' disabled breadcrumb source (short name e8.c_2): a d8.d_2 whose items the caller keeps aside.
package e8;

public class c_2 extends d8.d_2 {
}
