/*
 * Lists the image operations and gives each one an icon. It also groups them into a preview row
 * and a crop row. 左转 appears in both rows.
 */
package com.brirarel.filescan

enum class ImageFun {

    重拍,

    左转,

    裁剪,

    提取文字,

    右转,

    自动裁剪,

    全部;

    /**
     * The when has no else, so every new constant needs an icon here. 裁剪 and 自动裁剪 share one icon.
     */
    fun getImgResId(): Int {
        return when (this) {
            重拍 -> R.mipmap.icon_image_retake
            左转 -> R.mipmap.icon_image_rotate_left
            裁剪 -> R.mipmap.icon_image_crop
            提取文字 -> R.mipmap.icon_image_recognition

            右转 -> R.mipmap.icon_image_rotate_right
            自动裁剪 -> R.mipmap.icon_image_crop
            全部 -> R.mipmap.icon_image_crop_all
        }
    }

    companion object {

        fun getPreviewList(): List<ImageFun> {
            return listOf(重拍, 左转, 裁剪, 提取文字)
        }

        fun getCropList(): List<ImageFun> {
            return listOf(右转, 左转, 自动裁剪, 全部)
        }

    }

}
