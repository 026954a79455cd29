// Stand-in for the transport runtime's PersistedEvent value class (short name d6.b_2; no registry serves it).
package d6;

public final class b_2 extends j_2 {
    private final long id;
    private final w5.s_2 context;
    private final w5.h_2 event;

    public b_2(long id, w5.s_2 context, w5.h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public w5.h_2 a() {
        return event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public w5.s_2 c() {
        return context;
    }
}
