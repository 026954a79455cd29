// Stand-in for Crashlytics' breadcrumb handler callback (short name e8.b_2): takes one breadcrumb item.
package e8;

public interface b_2 {
    void b(a_2 item);
}
