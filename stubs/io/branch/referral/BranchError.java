// Stand-in for the Branch SDK's BranchError: why a Branch call failed.
package io.branch.referral;

public class BranchError {
    public static final int ERR_BRANCH_INIT_FAILED = -104;
    public static final int ERR_BRANCH_INVALID_REQUEST = -116;

    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        // Kept as given; Branch's own constructor appends the code's description.
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() { return message; }

    public int getErrorCode() { return errorCode; }

    @Override
    public String toString() { return message; }
}
