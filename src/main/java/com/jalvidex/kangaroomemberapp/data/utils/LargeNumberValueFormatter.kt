package com.jalvidex.kangaroomemberapp.data.utils

import java.util.TreeMap

/**
 * Abbreviates large numbers with a suffix such as K or M, using the largest suffix not above
 * the number. The number part is truncated and only keeps one decimal when it is below 10.
 */
class LargeNumberValueFormatter : ValueFormatter() {

    companion object {
        /**
         * A TreeMap, so floorEntry can return the largest threshold not above the value.
         */
        private val suffixes: TreeMap<Long, String>

        init {
            suffixes = TreeMap<Long, String>()
            suffixes[1_000L] = "K" // kilo
            suffixes[1_000_000L] = "M" // Mega
            suffixes[1_000_000_000L] = "G" // Giga
            suffixes[1_000_000_000_000L] = "T" // Tera
            suffixes[1_000_000_000_000_000L] = "P" // Peta
            suffixes[1_000_000_000_000_000_000L] = "E" // Exa
        }
    }

    fun getFormattedValue(value: Long?, minAmount:Long = 10_000): String {

        // -Long.MIN_VALUE overflows back to itself, so it is moved up by one before negating. A
        // null value throws at the !! check.
        return if(value == Long.MIN_VALUE) {
            getFormattedValue(Long.MIN_VALUE + 1)
        } else if (value!! < 0) {
            "-" + getFormattedValue(-value)
        } else if (value < minAmount) {
            // Just print the number
            NumberValueFormatter().getFormattedValue(value.toFloat())

        } else {
            // Storing value
            var valueStore = value
            // floorEntry is non-null here only because value >= minAmount >= 1,000. A minAmount
            // below 1,000 would let smaller values reach this line with no entry.
            val e = suffixes.floorEntry(valueStore)
            val divideBy = e.key
            val suffix = e.value


            // Example: 1,234,567 uses M, and 1,234,567 / 100,000 = 12, giving "1.2M". 12,345 uses
            // K, giving 123, which is not below 100, so the result is "12K". 5,000,000 gives 50,
            // which has no fraction, so the result is "5M".
            val truncated = valueStore / (divideBy / 10) //the number part of the output times 10
            val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
            if (hasDecimal) (truncated / 10.0).toString() + suffix else (truncated / 10).toString() + suffix
        }
    }


    fun getFormattedValue(value: Double?): String {

        // Double.MIN_VALUE is the smallest positive double, not the most negative one.
        return if(value == Double.MIN_VALUE) {
            // return just 1 to show something but its not a real value
            getFormattedValue(1.0)
        } else if (value!! < 0) {
            "-" + getFormattedValue(-value)
        } else
            if (value < 10_000) {
                // Just print the number
                NumberValueFormatter().getFormattedValue(value.toFloat())
            } else {
                // Storing value
                var valueStore = value
                // The key lookup uses the whole part of the value. This variant puts a space
                // before the suffix.
                val e = suffixes.floorEntry(valueStore.toLong())
                val divideBy = e.key
                val suffix = e.value


                val truncated = valueStore.toLong() / (divideBy / 10) //the number part of the output times 10
                val hasDecimal =
                    truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
                if (hasDecimal) (truncated / 10.0).toString() + " " + suffix else (truncated / 10).toString() + " " + suffix
            }
    }

}
