/*
 * Data holder for one form field: its key, title and hint, a mutable value and display text,
 * layout options, whether it is required, and an optional click callback that receives the view
 * and a result callback.
 */
package com.wellelor.ai.lawyer.entity

import android.view.View

data class WriteFormEntity(
    val key: String,
    val title: String,
    val hint: String,
    var value: String = "",
    var showText: String? = null,
    val isInput: Boolean = true,
    val height: Int = 48,
    val maxLength: Int = 0,
    val iconRes: Int = 0,
    var isEnable: Boolean = true,
    val mustInput: Boolean = true,
    val onClick: ((View, (Any) -> Unit) -> Unit)? = null,
)
