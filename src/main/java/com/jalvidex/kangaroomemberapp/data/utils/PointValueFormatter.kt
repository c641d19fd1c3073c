/*
 * Builds point amounts for display with US digit grouping, dropping fractions and capping anything
 * from one billion up at "999,999,999+". The one-argument overload appends AppTheme.pointCurrency,
 * adding "s" unless the value is exactly 1 or capped. The other overload picks the singular or
 * plural string resource in full or compact form, or none. A one-argument call resolves to the
 * first overload, since Kotlin prefers the candidate that needs no default arguments.
 */
package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import java.text.NumberFormat
import java.util.Locale

class PointValueFormatter {

    private val numberFormat = NumberFormat.getNumberInstance(Locale.US)


    fun getFormattedValue(value: Float?): String {
        return if (value == 1f) {
            "${numberFormat.format(value.toInt())} ${AppTheme.pointCurrency}"
        } else {
            // toInt truncates, so 2.9f gives "2" with the plural form; a null value throws
            // NullPointerException at the !!.
            return if (value!! >= 1_000_000_000) {
                "${numberFormat.format(999_999_999)}+ ${AppTheme.pointCurrency}"
            } else {
                "${numberFormat.format(value?.toInt())} ${AppTheme.pointCurrency}s"
            }
        }
    }


    /**
     * compactSuffix = If this is true, a small word will be used, ex: points is pts
     */
    fun getFormattedValue(value: Float?, compactSuffix:Boolean = false, removeSuffix:Boolean = false): String {
        val context = BaseApplication.applicationContext()
        var suffix = ""

        // removeSuffix wins over compactSuffix, and the space before the suffix is still added, so
        // 5f gives "5 ".
        if(removeSuffix) {
            suffix = ""
        } else if(compactSuffix) {
            suffix = if (value == 1f) {
                context.getString(R.string.all_pointsTitleCompact)
            } else {
                context.getString(R.string.all_pointsTitleCompactPlural)
            }
        } else {
            suffix = if(value == 1f) {
                context.getString(R.string.all_pointsTitle)
            } else {
                context.getString(R.string.all_pointsTitlePlural)
            }
        }



        return if (value!! >= 1_000_000_000) {
            "${numberFormat.format(999_999_999)}+ $suffix"
        } else {
            return "${numberFormat.format(value?.toInt())} $suffix"
        }

    }
}
