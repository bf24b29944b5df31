/*
 * Enumerates the selectable input functions, each tied to a drawable icon; defaultFunList returns
 * every entry in declaration order.
 */
package com.wellelor.ai.lawyer.consult.view

import androidx.annotation.DrawableRes
import com.wellelor.ai.lawyer.R

enum class InputFunction(
    @DrawableRes val resId: Int
) {
    图片(R.mipmap.icon_fun_picture), 拍照(R.mipmap.icon_fun_camera), 文件(R.mipmap.icon_fun_file);

    companion object {
        val defaultFunList get() = values().toList()
    }
}
