/*
 * The config map stays untyped, and callers test its keys one by one, as lawyerLetterBannerEnabled
 * does.
 */
package com.wellelor.lib.entity

/**
 * The app's start-up config: a token (a visitor's when nobody is logged in), the user, and the
 * client.* switches and values by key, as Gson reads them (numbers as Double).
 */
data class InitConfigEntity(
    val token: String? = null,
    val userInfo: UserInfoEntity? = null,
    val config: Map<String, Any?>? = null
) {
    /**
     * Only a Boolean true counts: a missing key, no config, or the text "true" all give false.
     */
    fun lawyerLetterBannerEnabled(): Boolean = config?.get("client.lawyer.letter.banner.enable") == true
}
