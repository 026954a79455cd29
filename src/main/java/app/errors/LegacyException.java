/*
 * Deprecated unchecked exception with no message, built on AppRuntimeException.
 */
package app.errors;

@Deprecated
public class LegacyException extends AppRuntimeException {
    public LegacyException() {
        super();
    }
}
