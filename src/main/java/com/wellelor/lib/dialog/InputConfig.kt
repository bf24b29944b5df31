/*
 * Holds the texts and the rule that ZZInputDialog.show reads. Each setter returns the same config
 * so calls chain, and the fields stay internal to the module.
 */
package com.wellelor.lib.dialog

/**
 * What ZZInputDialog shows: its title, the input's hint and first text, and whether empty text may
 * be confirmed.
 */
class InputConfig {
    internal var title = ""
    internal var hint = ""
    internal var content = ""
    internal var mustInput = false

    fun setTitle(title: String) = apply { this.title = title }

    fun setHint(hint: String) = apply { this.hint = hint }

    fun setContent(content: String) = apply { this.content = content }

    fun setMustInput(mustInput: Boolean) = apply { this.mustInput = mustInput }
}
