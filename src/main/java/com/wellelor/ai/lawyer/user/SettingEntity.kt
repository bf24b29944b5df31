package com.wellelor.ai.lawyer.user

/**
 * A settings row that opens a web page: name is its label and the page title, value its URL.
 */
data class SettingEntity(val name: String, val value: String)
