/*
 * Formats floats with US separators and at most three fraction digits, so 1234.5f gives "1,234.5".
 */
package com.jalvidex.kangaroomemberapp.data.utils

import java.text.NumberFormat
import java.util.Locale

class NumberValueFormatter : ValueFormatter() {
    private val numberFormat = NumberFormat.getNumberInstance(Locale.US)

    override fun getFormattedValue(value: Float?): String {
        return numberFormat.format(value)
    }
}
