/*
 * Declares three buffer overflow policies as enum constants, with no behaviour attached.
 */
package channels

public enum class BufferOverflow {
  SUSPEND,
  DROP_OLDEST,
  DROP_LATEST
}
