/*
 * coerceIn throws IllegalArgumentException when min is greater than max.
 */
package com.wellelor.lib.util

object ValueCorrectUtil {
    /** value held within min..max. */
    fun correctRange(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
