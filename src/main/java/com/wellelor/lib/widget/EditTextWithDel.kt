/*
 * Adds a clear button to an edit text. A text watcher and a focus listener both call
 * updateDeleteIcon, which puts the delete drawable in the end slot only while the view has focus
 * and holds text. onTouchEvent treats a release over that slot as a tap on it, and the clearing it
 * does runs the watcher again, which hides the icon.
 */
package com.wellelor.lib.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.wellelor.lib.R

/**
 * An EditText with a delete icon at its end while it has focus and text; tapping the icon clears
 * the text.
 */
class EditTextWithDel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative, unlike its WithIntrinsicBounds
     * form, draws each drawable at the bounds it already has.
     */
    private val deleteDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_edit_delete)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateDeleteIcon()
        })
        setOnFocusChangeListener { _, _ -> updateDeleteIcon() }
    }

    /** True while the delete icon shows. */
    val isDeleteShown: Boolean
        get() = compoundDrawablesRelative[2] != null

    private fun updateDeleteIcon() {
        val drawables = compoundDrawablesRelative
        val show = hasFocus() && !text.isNullOrEmpty()
        // The start, top and bottom drawables are passed back as they are, so only the end slot
        // changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) deleteDrawable else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && isDeleteShown && deleteDrawable != null &&
            event.x >= width - totalPaddingEnd
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
