// Stand-in for Facebook's codeless-enabled check task (short name j4.c_2; the SDK is not served here): no server, so it does nothing.
package j4;

public final class c_2 implements Runnable {
    public c_2(String appId, int kind) {
    }

    @Override
    public void run() {
    }
}
