/*
 * Formats money with two decimals, or none for whole values when flexibleDecimal is set: 12f gives
 * "12" but 12.5f still gives "12.50".
 */
package com.jalvidex.kangaroomemberapp.data.utils

import java.text.DecimalFormat
import timber.log.Timber

class MoneyValueFormatter {

    /**
     * Uses the default locale and DecimalFormat's HALF_EVEN rounding; with no required integer
     * digit, 0.5f gives ".50".
     */
    private val moneyFormat = DecimalFormat("##.00")
    private val moneyFormatFlexibleDecimal = DecimalFormat("##")

    fun getFormattedValue(value: Float, flexibleDecimal: Boolean = false): String {
        if ((value % 1).equals(0.0f) && flexibleDecimal) {
            Timber.d("money formatted flexible: ${moneyFormat.format(value)}")

            return moneyFormatFlexibleDecimal.format(value)
        } else {
            Timber.d("money formatted normal: ${moneyFormat.format(value)}")
            return moneyFormat.format(value)
        }
    }


}
