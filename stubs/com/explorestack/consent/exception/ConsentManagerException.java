// Stand-in for the Explorestack consent SDK's ConsentManagerException: a failed consent request.
package com.explorestack.consent.exception;

public class ConsentManagerException extends Exception {
    public ConsentManagerException(String message) { super(message); }

    public ConsentManagerException(String message, Throwable cause) { super(message, cause); }
}
