package com.wellelor.lib.net

/**
 * One page of a list, with the total count over all pages.
 */
data class BaseListData<T>(
    val items: List<T>? = null,
    val total: Int = 0
)
