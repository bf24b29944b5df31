/*
 * Gives any BaseQuickAdapter a one-call empty view: it inflates the shared empty layout, fills in
 * its image and hint text, and installs the root as the adapter's empty view.
 */
package com.wellelor.lib.util

import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wellelor.lib.R
import com.wellelor.lib.databinding.LayoutEmptyBinding

fun BaseQuickAdapter<*, *>.setEmptyView(@DrawableRes defaultImg: Int = R.mipmap.icon_default_empty,
                                        defaultText: String = "暂无相关数据"
) {
    // Inflates with the adapter's context and no parent, so every call builds a new view.
    val emptyViewBinding = LayoutEmptyBinding.inflate(LayoutInflater.from(context))

    emptyViewBinding.ivEmptyHint.setImageResource(defaultImg)
    emptyViewBinding.tvEmptyHint.text = defaultText

    return setEmptyView(emptyViewBinding.root)
}
