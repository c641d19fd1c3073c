/*
 * Formats a start and an end timestamp as one range string, joined by the all_toAsInMondayTOFriday
 * resource. Both are parsed with the same fixed pattern. English locales get ordinal suffixes,
 * built from getDayOfMonthSuffix on days read by the top-level getDayOfMonth, and a year on both
 * dates when the years differ. Other languages get only the month and day.
 */
package com.jalvidex.kangaroomemberapp.data.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.jalvidex.kangaroomemberapp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StartEndDateFormatter(val context: Context) {

    /**
     * This is the first configured locale of the device. It sets the month names and decides
     * whether the English layout is used.
     */
    private val locale: Locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
    /**
     * If either string fails to match this pattern, parse throws ParseException before anything is
     * built.
     */
    private val inputDateFormatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ")

    private val outputDateFormatter =
        SimpleDateFormat("MMM d", locale)

    fun getFormattedValue(startDate: String, endDate: String, breakAfterStart:Boolean = false): String {
        val formattedStartDate =
            inputDateFormatter.parse(startDate)
        val formattedEndDate =
            inputDateFormatter.parse(endDate)
        val startEndDate = StringBuilder()

        // These calendars use the device time zone, so 2023-12-31T23:00:00-0500 counts as year
        // 2024 on a device set to UTC.
        val calendarStart: Calendar = Calendar.getInstance()
        calendarStart.time = formattedStartDate

        val calendarEnd: Calendar = Calendar.getInstance()
        calendarEnd.time = formattedEndDate

        val startYear = calendarStart.get(Calendar.YEAR)
        val endYear = calendarEnd.get(Calendar.YEAR)

        val isYearTheSame = startYear == endYear



        // Only the language code is compared, so en-US and en-GB both take this branch.
        if(locale.language == "en") {
            if(isYearTheSame) {
// Same year: no year is shown
                startEndDate.append(outputDateFormatter.format(formattedStartDate) + getDayOfMonthSuffix(getDayOfMonth(formattedStartDate)))
                startEndDate.append(" ")
                startEndDate.append(context.getString(R.string.all_toAsInMondayTOFriday))
                // The line break exists only in this same-year English branch, and the space
                // appended next still starts the second line, so it reads " Apr 2nd".
                if(breakAfterStart) {
                    startEndDate.append("\n")
                }
                startEndDate.append(" ")
                startEndDate.append(outputDateFormatter.format(formattedEndDate) + getDayOfMonthSuffix(getDayOfMonth(formattedEndDate)))
            } else {
// Different years: add year to both dates
                startEndDate.append(outputDateFormatter.format(formattedStartDate) + getDayOfMonthSuffix(getDayOfMonth(formattedStartDate)))
                // For example, 2023-12-30 and 2024-01-02 give "Dec 30th, 2023", the range word,
                // then "Jan 2nd, 2024"; breakAfterStart is ignored here.
                startEndDate.append(", ${calendarStart.get(Calendar.YEAR)}")
                startEndDate.append(" ")
                startEndDate.append(context.getString(R.string.all_toAsInMondayTOFriday))
                startEndDate.append(" ")
                startEndDate.append(outputDateFormatter.format(formattedEndDate) + getDayOfMonthSuffix(getDayOfMonth(formattedEndDate)))
                startEndDate.append(", ${calendarEnd.get(Calendar.YEAR)}")
            }
        } else {

            // This branch adds no suffix and no year even when the years differ, and
            // breakAfterStart is ignored.
            startEndDate.append(outputDateFormatter.format(formattedStartDate))
            startEndDate.append(" ")
            startEndDate.append(context.getString(R.string.all_toAsInMondayTOFriday))
            startEndDate.append(" ")
            startEndDate.append(outputDateFormatter.format(formattedEndDate))
        }


        return startEndDate.toString()
    }

    /**
     * Same rule as in DateValueFormatter: 1st, 2nd, 3rd, 11th to 13th, 21st; days outside 1..31
     * get an empty string.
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
