// Stand-in for Crashlytics' analytics connector receiver (short name b8.b_2).
package b8;

public final class b_2 {
    public d8.c_2 a;
    public d8.d_2 b;
}
