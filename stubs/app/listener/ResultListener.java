// Stand-in for the SDK-internal result listener that TaskRunnable kind 10 reads from a delivery (the app never posts kind 10).
package app.listener;

public interface ResultListener {
}
