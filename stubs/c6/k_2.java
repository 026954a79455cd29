// Stand-in for an SDK-internal holder under its short name (c6.k_2; no registry serves it): only the member that app dispatchers call.
package c6;

public class k_2 {
    public a_2 d;

    public interface a_2 {
        void b(com.applovin.exoplayer2.a.g0_2 callback);
    }
}
