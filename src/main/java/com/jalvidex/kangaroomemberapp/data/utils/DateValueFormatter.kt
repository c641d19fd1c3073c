/*
 * Turns a timestamp string into a short display date such as "Mar 5th", adding ", 2023" only when
 * its year differs from the current one. Month names follow the device's first configured locale,
 * and the ordinal suffix comes from getDayOfMonthSuffix applied to the day read by the top-level
 * getDayOfMonth.
 */
package com.jalvidex.kangaroomemberapp.data.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateValueFormatter(context: Context) {

    private val locale: Locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
    /**
     * No locale is given, so the default locale is used; input must look like
     * 2023-03-05T10:00:00+0000 or parse throws ParseException.
     */
    private val inputDateFormatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ")

    private val outputDateFormatter =
        SimpleDateFormat("MMM d", locale)


    /**
     * Reused by every call to read the parsed year, so an instance keeps state between calls and
     * calls should not overlap.
     */
    private val calendar: Calendar = Calendar.getInstance()


    fun getFormattedValue(date: String): String {
        if (date.isBlank()) {
            return ""
        } else {
            var dateStr = ""

            val curYear = Calendar.getInstance().get(Calendar.YEAR)
            val formattedDate =
                inputDateFormatter.parse(date)

            calendar.time = formattedDate
            val year = calendar.get(Calendar.YEAR)

            // Years are compared in the device time zone: in 2024, a 2023-03-05 timestamp gives
            // "Mar 5th, 2023" and a 2024-03-05 one gives "Mar 5th".
            if (curYear != year) {
                if (!date.isBlank()) {
                    dateStr =
                        outputDateFormatter.format(formattedDate) + getDayOfMonthSuffix(
                            getDayOfMonth(formattedDate)
                        ) + ", " + year
                }
            } else {

                if (!date.isBlank()) {
                    dateStr =
                        outputDateFormatter.format(formattedDate) + getDayOfMonthSuffix(
                            getDayOfMonth(formattedDate)
                        )
                }
            }
            return dateStr
        }
    }

    /**
     * 11 to 13 take "th" before the last-digit rule, so 11 gives 11th but 21 gives 21st and 22
     * gives 22nd; days outside 1..31 get no suffix.
     */
    private fun getDayOfMonthSuffix(dayNum: Int): String {
        return when (dayNum) {
            in 1..31 -> {
                when {
                    dayNum in 11..13 -> "th"
                    else -> when (dayNum % 10) {
                        1 -> "st"
                        2 -> "nd"
                        3 -> "rd"
                        else -> "th"
                    }
                }
            }
            else -> ""
        }
    }
}

/**
 * Day of the month (1..31) of a date in the device's time zone; both date formatters put an
 * ordinal suffix after it.
 */
fun getDayOfMonth(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)
