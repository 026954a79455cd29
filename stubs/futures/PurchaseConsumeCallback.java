// Stand-in for a Guava future whose value a callable supplies (named so by SwitchRunnable): the state and the listener that is told of a failure.
package futures;

public class PurchaseConsumeCallback extends t.a_2 {
    public interface ConsumeState {
    }

    public static class ConsumerListener implements ConsumeState {
        public final PurchaseConsumeCallback this$0;
        public Exception error;

        public ConsumerListener(PurchaseConsumeCallback owner) {
            this.this$0 = owner;
        }

        public void onError(Exception exception) {
            this.error = exception;
        }
    }
}
