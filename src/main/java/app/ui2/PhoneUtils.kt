/*
 * Builds hint text for a phone field from a dial code, and day lists for a date picker. An unknown
 * dial code falls back to the HINT_MOBILEPHONE string resource.
 */
package app.ui2

import app.base.BaseActivity
import com.briroza.kenalan.R

object PhoneUtils {
    fun getPhoneNumberHint(activity: BaseActivity, stringCountryCode: String): String {
        return when (stringCountryCode) {
            "+60" -> "(+60) 1654XXX"
            "+62" -> "(+62) 81234XXX"
            "+63" -> "(+63) 97212XXX"
            "+65" -> "(+65) 9721XXX"
            "+66" -> "(+66) 8123XXX"
            "+84" -> "(+84) 31234XXX"
            "+95" -> "(+95) 9123XXX"
            "+673" -> "(+673) 3123XXX"
            "+855" -> "(+855) 1721XXX"
            "+856" -> "(+856) 2123XXX"
            else -> activity.getString(R.string.HINT_MOBILEPHONE)
        }
    }

    object DaysInMonthBuilder {
        // monthIndex is zero-based; a year of 0 falls back to 1900
        fun daysOfMonth(monthIndex: Int, year: Int): ArrayList<Int> {
            val month = monthIndex + 1
            // Leap years are decided by divisibility by 4 alone; a year of 0 becomes 1900, and
            // 1900 % 4 == 0, so monthIndex 1 with year 0 gives 29 days.
            val actualYear = if (year == 0) "1900".toInt() else year
            val totalDays = when (month) {
                1, 3, 5, 7, 8, 10, 12 -> 31
                4, 6, 9, 11 -> 30
                2 -> if (actualYear % 4 == 0) 29 else 28
                else -> 30
            }
            val daysMonth = ArrayList<Int>()
            // The list always starts at 1, e.g. monthIndex 3 (April) yields 1..30.
            for (d in 1..totalDays) {
                daysMonth.add(d)
            }
            return daysMonth
        }
    }
}
