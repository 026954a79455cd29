// Stand-in for a Play services task internal, named so by the code that casts to it (tasks.PurchaseConsumeCallback): only the listener type its callers cast to.
package tasks;

public class PurchaseConsumeCallback {
    public interface ShowTwoChoiceTask {
    }
}
