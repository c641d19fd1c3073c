package com.jalvidex.kangaroomemberapp.data.utils

/**
 * Shows a progress value as a whole percentage, truncated: 37.9 -> "37%". Null counts as 0.
 */
class PercentageValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float?): String = "${value?.toInt() ?: 0}%"
}
