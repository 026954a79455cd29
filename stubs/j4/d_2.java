// Stand-in for Facebook's codeless manager (short name j4.d_2; the SDK is not served here): its instance and started flag.
package j4;

public final class d_2 {
    public static final d_2 a = new d_2();
    public static boolean h;
}
