/*
 * Each constant pairs its permission strings with the text shown while they are requested.
 * ZZPermissionDescriptionListener picks the camera and storage constants by those strings.
 */
package com.wellelor.lib.util

import android.Manifest

/**
 * The runtime permissions the app asks for, with the title and text that explain why.
 */
enum class Permission(val title: String, val content: String, val permission: Array<String>) {
    麦克风权限("麦克风权限使用说明", "用于语音输入、语音对话，将您说的话转为文字", arrayOf(Manifest.permission.RECORD_AUDIO)),
    摄像头权限("相机权限使用说明", "用于拍摄照片、扫描文件，以便上传和识别", arrayOf(Manifest.permission.CAMERA)),
    存储权限(
        "存储权限使用说明", "用于选择、保存和上传您的文件与图片",
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    ),
}
