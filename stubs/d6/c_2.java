// Stand-in for a Firebase component (short name d6.c_2): makes no instance.
package d6;

public class c_2 {
    public Object m() {
        return null;
    }
}
