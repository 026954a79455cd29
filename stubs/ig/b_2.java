// Stand-in for an RxJava consumer interface under its short name (ig.b_2): takes one value.
package ig;

public interface b_2 {
    void accept(Object t);
}
