/*
 * Maps two statistic kinds to their string codes, click and error.
 */
package com.wellelor.lib.util

enum class StatType(val type: String) {
    点击("click"),
    错误("error"),
}
