/*
 * Callback receiving the picked text and its position, returning a Boolean.
 */
package com.wellelor.lib.dialog

/**
 * 文字选择监听
 */
interface OnTextPickListener {
    fun onText(text: String, position: Int): Boolean
}
