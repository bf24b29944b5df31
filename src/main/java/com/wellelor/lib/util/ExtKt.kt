/*
 * Masks characters 4 to 7 of an 11-character trimmed string, so "13812345678" becomes
 * "138****5678"; null gives an empty string.
 */
package com.wellelor.lib.util

fun String?.hidePhoneMiddle(): String {
    return this?.trim()?.let { s ->
        return if (s.length == 11) {
            "${s.take(3)}****${s.substring(7)}"
        } else {
            s
        }
    } ?: ""
}
