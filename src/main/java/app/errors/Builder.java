/*
 * Builder contract of copy, reset, and a build that declares several failure exceptions.
 */
package app.errors;

public interface Builder {
    Builder copy();
    Response build() throws BuildException, ValidationException, TimeoutException2, failures.FailureException, IllegalArgumentException;
    Builder reset();
}
