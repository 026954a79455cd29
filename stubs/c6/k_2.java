// Stand-in for a Firebase component holder under its short name (c6.k_2): hands a callback to the provider it holds.
package c6;

public class k_2 {
    public a_2 d;

    public interface a_2 {
        void b(Object callback);
    }
}
