package com.jalvidex.kangaroomemberapp.data.utils

/**
 * Base of the number formatters that turn a chart or ticker value into display text. The default
 * prints the value as it is, and an empty string for null.
 */
abstract class ValueFormatter {

    open fun getFormattedValue(value: Float?): String = value?.toString() ?: ""
}
