package com.wellelor.ai.lawyer.entity

/**
 * 案类列表实体
 *
 */
data class CaseListEntity(val id: Int, val name: String)
