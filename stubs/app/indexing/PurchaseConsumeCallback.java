// Stand-in for the Facebook SDK's view indexer that the indexing manager starts once indexing is enabled.
package app.indexing;

public class PurchaseConsumeCallback {
    public boolean started;

    public void start() {
        started = true;
    }
}
