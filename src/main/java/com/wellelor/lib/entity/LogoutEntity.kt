package com.wellelor.lib.entity

/**
 * The answer to login and logout: the token to use from now on, and the user it belongs to.
 */
data class LogoutEntity(
    val token: String = "",
    val userInfo: UserInfoEntity? = null
)
