/*
 * Both fields are public and mutable, with no synchronization of their own.
 */
package sync;

// Counts pending parts down; onComplete runs once the count reaches zero.
public class CompletionLatch {
    public int count;
    public Runnable onComplete;
}
