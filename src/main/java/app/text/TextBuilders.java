/*
 * Same head-plus-tail building as StringBuilderHelper, with an explicit null check on value first.
 */
package app.text;

/**
 * String building that ProfileUpdateTask's title-casing uses.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends head and then value from startIndex on; message names the substring for errors. */
    public static String appendSubstring(StringBuilder builder, String head, String value, int startIndex, String message) {
        // A null value throws with message as its text before head is appended, leaving the
        // builder untouched.
        if (value == null) {
            throw new NullPointerException(message);
        }
        return builder.append(head).append(value.substring(startIndex)).toString();
    }
}
