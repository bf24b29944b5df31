/*
 * Two-value enum that separates the 图片 kind from the 文件 kind.
 */
package com.wellelor.ai.lawyer.home

/**
 * 文件类型
 */
enum class FileType {
    图片,
    文件
}
