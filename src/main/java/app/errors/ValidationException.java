/*
 * Final unchecked validation exception with no message, so callers need not catch it.
 */
package app.errors;

public final class ValidationException extends AppRuntimeException {
    public ValidationException() {
        super();
    }
}
