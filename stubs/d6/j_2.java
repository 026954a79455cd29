// Stand-in for the transport runtime's PersistedEvent (short name d6.j_2; no registry serves it): an event with its row id and context.
package d6;

public abstract class j_2 {
    public abstract w5.h_2 a();

    public abstract long b();

    public abstract w5.s_2 c();
}
