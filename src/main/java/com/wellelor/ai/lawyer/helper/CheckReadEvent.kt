package com.wellelor.ai.lawyer.helper

/**
 * Carries a single Long id and has no other fields or behavior.
 */
class CheckReadEvent(
    val id: Long
)
