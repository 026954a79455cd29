/*
 * A single static helper that appends a head and a value's tail to the caller's builder and
 * returns the builder's whole text.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a string from a head and the part of a value from startIndex on, as "Ab" from "A" and
 * "ab" at index 1. The message names the substring call for the null check.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() { }

    public static String appendSubstring(StringBuilder builder, String head, String value, int startIndex, String message) {
        // The builder is not cleared, so text it already holds leads the result: a builder holding
        // "x" gives "xAb".
        builder.append(head);
        String tail = value.substring(startIndex);
        Intrinsics.checkNotNullExpressionValue(tail, message);
        builder.append(tail);
        return builder.toString();
    }
}
