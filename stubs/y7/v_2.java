// Stand-in for Crashlytics' analytics event logger (short name y7.v_2): keeps the connector.
package y7;

public final class v_2 {
    public final q7.a_2 connector;

    public v_2(q7.a_2 connector) {
        this.connector = connector;
    }
}
