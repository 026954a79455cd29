// Stand-in for the transport runtime's event-store settings (short name app.events.e_2): only the load batch size.
package app.events;

public final class e_2 {
    private final int loadBatchSize;

    public e_2(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    /** The most events that one load returns. */
    public int c() {
        return loadBatchSize;
    }
}
