/*
 * Serializable employee profile; every field is nullable and takes a zero or empty default only
 * when omitted, so an explicit null stays null.
 */
package com.wellelor.ai.lawyer.entity

import java.io.Serializable

data class EmployeeInfo(
    val id: Int? = 0,
    val name: String? = "",
    val phone: String? = "",
    val avatar: String? = "",
    val isMain: Int? = 0,
    val lastTime: Long? = 0L
) : Serializable
