/*
 * Names the three actions the operation dialog reports: rename, move and delete.
 */
package com.wellelor.ai.lawyer.file

enum class FileOperation {
    重命名,
    移动,
    删除
}
