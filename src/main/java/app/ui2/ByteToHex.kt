/*
 * Formats a Number's low byte as two lowercase hex digits, e.g. 300 gives "2c".
 */
package app.ui2

public object ByteToHex : (Any?) -> String {

    public override fun invoke(it: Any?): String {
        val args: Array<out Any?> = arrayOf((it as Number).toByte())
        return java.lang.String.format("%02x", *args)
    }

}
