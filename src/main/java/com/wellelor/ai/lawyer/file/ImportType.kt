/*
 * A two-constant enum, 图片 then 文档, so their ordinals are 0 and 1.
 */
package com.wellelor.ai.lawyer.file

enum class ImportType {
    图片,
    文档
}
