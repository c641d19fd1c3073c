/*
 * Returns whole days from now until an end timestamp in the same pattern as DateValueFormatter;
 * toDays truncates toward zero, so 36 hours left gives 1 and 36 hours past gives -1.
 */
package com.jalvidex.kangaroomemberapp.data.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class DaysLeftFormatter {


    private val inputDateFormatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ")


    @Throws(ParseException::class)
    fun getFormattedValue(endDate: String): Int {
        val formattedEndDate =
            inputDateFormatter.parse(endDate)

        val diff = formattedEndDate.time - Date().time
        val daysDiff =  TimeUnit.MILLISECONDS.toDays(diff).toInt()

        return daysDiff
    }


}
