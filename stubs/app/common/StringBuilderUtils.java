// Stand-in for the SDK-internal StringBuilderUtils that TaskRunnable kind 1 calls back through (the app never posts kind 1).
package app.common;

public final class StringBuilderUtils {
    public interface DefaultCallback {
        void onComplete();
    }
}
