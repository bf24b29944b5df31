/*
 * Declares two constants, 选择 and 移动, with no fields or methods.
 */
package com.brirarel.filescan.util

enum class ChooseType {
    选择,
    移动
}
