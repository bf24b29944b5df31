package com.wellelor.ai.lawyer.home

/**
 * There are only two values, so a when over this enum needs no else branch.
 */
enum class MessageState {
    /** 普通状态 */
    Normal,
    /** 分享状态 */
    Share
}
