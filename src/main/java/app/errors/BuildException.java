package app.errors;

/**
 * Checked, unlike AppRuntimeException's subclasses, so Builder.build declares it.
 */
public class BuildException extends Exception {
}
