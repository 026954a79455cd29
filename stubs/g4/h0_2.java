// Stand-in for the Facebook SDK's user settings (short name g4.h0_2; the SDK is not served here): codeless setup stays off.
package g4;

public final class h0_2 {
    public static final h0_2 a = new h0_2();
    public static final a_2 h = new a_2();

    /** Loads the settings; the stand-in has none to load. */
    public void d() {
    }

    /** One user setting. */
    public static final class a_2 {
        public boolean value;

        public boolean a() {
            return value;
        }
    }
}
