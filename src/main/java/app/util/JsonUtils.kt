/*
 * Both static helpers throw NullPointerException with "<message> must not be null" when a step
 * gives null: one parses a response's data with the given Gson, the other joins a head and a tail.
 */
package app.util

import com.briroza.kenalan.Models.ResponseModel
import com.google.gson.Gson

/**
 * The parsing and text steps that Kotlin's own code inlines, as the Java and Kotlin files call
 * them. Each check message names the expression that gave null.
 */
object JsonUtils {
    /**
     * Parses the response's data as [type]; null data, or data that parses to null, throws.
     */
    @JvmStatic
    fun <T> fromJson(model: ResponseModel, gson: Gson, type: Class<T>, message: String): T =
        gson.fromJson(model.data, type) ?: throw NullPointerException("$message must not be null")

    /**
     * Appends [first] and then [text] from [startIndex] to [builder], and returns the whole text.
     */
    @JvmStatic
    fun appendCapitalized(builder: StringBuilder, first: String, text: String, startIndex: Int, message: String): String {
        // Text already in builder stays in front of the result.
        builder.append(first)
        // With "A", "ab" and 1 the result is "Ab", the same as TextBuilders.appendSubstring gives
        // for non-null input.
        val rest: String? = text.substring(startIndex)
        builder.append(rest ?: throw NullPointerException("$message must not be null"))
        return builder.toString()
    }
}
