package com.wellelor.lib.entity

/**
 * The user as the server returns it. Every field has a default, so Gson keeps the default for a
 * field the JSON lacks. A visitor has isLogin false; image is the chosen AI persona, voice its
 * chosen voice (AudioModule's voiceId); gender is 1 male, 2 female, 0 unset, and age is null
 * until set.
 */
data class UserInfoEntity(
    val userId: String = "",
    val realUserId: Long = 0,
    val name: String = "",
    val avatar: String = "",
    val phone: String = "",
    var image: String? = null,
    val voice: String? = null,
    val occupation: String? = null,
    val gender: Int = 0,
    val age: Int? = null,
    private val isLawyer: Int = 0,
    val companyId: Int = 0,
    val companyRole: Int = 0,
    val isVip: Boolean = false,
    val isLogin: Boolean = false
) {
    /** 1 for a lawyer. */
    fun isLawyer(): Int = isLawyer
}
