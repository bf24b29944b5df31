/*
 * Topic record that implements Serializable so it can pass through Java serialization; questions
 * may be null.
 */
package com.wellelor.ai.lawyer.entity

import java.io.Serializable

data class TopicEntity(
    val id: Int,
    val image: String,
    val name: String,
    val viewNum: String,
    val questions: List<String>?
) : Serializable
