// Stand-in for an SDK-internal task (short name a8.h_2): only the failure listener type its callers cast to.
package a8;

public class h_2 {
    public interface b_2 {
    }
}
