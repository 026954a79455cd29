// Stand-in for an SDK-internal failure listener (short name a8.h_2$a): takes the exception of a failed task.
package a8;

public class h_2$a implements h_2.b_2 {
    public void a(Exception exception) {
    }
}
