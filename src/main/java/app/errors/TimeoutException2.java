/*
 * Final unchecked timeout exception with no message, so callers need not catch it.
 */
package app.errors;

public final class TimeoutException2 extends AppRuntimeException {
    public TimeoutException2() {
        super();
    }
}
