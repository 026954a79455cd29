// Stand-in for the Explorestack consent SDK's ConsentManagerNetworkException: a consent request the network failed.
package com.explorestack.consent.exception;

public class ConsentManagerNetworkException extends ConsentManagerException {
    public ConsentManagerNetworkException(String message) { super(message); }

    public ConsentManagerNetworkException(String message, Throwable cause) { super(message, cause); }
}
