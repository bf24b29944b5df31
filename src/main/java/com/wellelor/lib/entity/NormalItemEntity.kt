package com.wellelor.lib.entity

/**
 * An id and a display name, for type lists and pickers.
 */
data class NormalItemEntity(
    val id: Int = 0,
    val name: String = ""
)
