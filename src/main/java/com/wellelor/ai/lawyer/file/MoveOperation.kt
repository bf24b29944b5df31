/*
 * A two-constant enum, 新建文件夹 then 移动, so their ordinals are 0 and 1.
 */
package com.wellelor.ai.lawyer.file

enum class MoveOperation {
    新建文件夹,
    移动
}
