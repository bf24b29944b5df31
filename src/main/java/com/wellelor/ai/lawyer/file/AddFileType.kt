/*
 * The three import sources that AddFileChooseDialog passes to onImport.
 */
package com.wellelor.ai.lawyer.file

enum class AddFileType {
    微信文档, 系统文档, 相册
}
