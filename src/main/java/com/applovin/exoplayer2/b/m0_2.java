/*
 * Three static helpers: formatting with the first amount arguments, appending three parts to a
 * builder, and appending an error message before passing the builder's text to c9_2.a.
 */
package com.applovin.exoplayer2.b;

import kotlin.jvm.internal.Intrinsics;

import com.my.target.c9_2;

import java.util.Arrays;

public final class m0_2 {
    public static String a(Object[] args, int amount, String str, String comment) {
        // Arrays.copyOf keeps the first amount elements and pads with null when amount exceeds
        // args.length.
        String format = String.format(str, Arrays.copyOf(args, amount));
        Intrinsics.checkNotNullExpressionValue(format, comment);
        return format;
    }

    public static void b(StringBuilder stringBuilder, String start, long pos, String comment) {
        stringBuilder.append(start);
        stringBuilder.append(pos);
        stringBuilder.append(comment);
    }

    public static void c(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        c9_2.a(builder.toString());
    }
}
