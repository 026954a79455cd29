/*
 * listOf() with no arguments makes the list empty and read-only.
 */
package constants

/**
 * Words the card detail screen keeps in their own case inside a seeker's about text.
 */
object Keywords {
    val words: List<String> = listOf()
}
