// Stand-in for a Firebase component holder under its short name (c6.i_2): keeps the component it is handed.
package c6;

public class i_2 {
    public a_2 i;

    public interface a_2 {
        void k();
    }
}
