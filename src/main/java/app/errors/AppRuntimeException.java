/*
 * Unchecked base class that LegacyException, TimeoutException2 and ValidationException extend.
 */
package app.errors;

public class AppRuntimeException extends RuntimeException {

}
