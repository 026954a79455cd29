/*
 * Uppercases only the first character and leaves the rest unchanged, so "hELLO" becomes "HELLO";
 * an empty string comes back as is.
 */
package app.ui2

public object CapitalizeFirstLetter : (String) -> String {

    public override fun invoke(stringReplace: String): String {
        val stringSB: StringBuilder = StringBuilder(stringReplace)
        if (stringSB.isNotEmpty()) {
            val firstCapitalLetter = stringSB[0].toString().uppercase()
            stringSB.replace(0, 1, firstCapitalLetter)
        }
        return stringSB.toString()
    }

}
