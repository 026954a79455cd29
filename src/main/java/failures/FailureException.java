package failures;

/**
 * A failure that Builder.build may declare; it carries no message or cause.
 */
public class FailureException extends Exception {
}
