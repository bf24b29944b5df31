/*
 * Declares five case document categories, each constant named in Chinese.
 */
package com.brirarel.filescan.util

/** 类型枚举 */
enum class CaseType {
    代理合同,
    证据区,
    起诉状,
    答辩状,
    判决书
}
