/*
 * Model parsed from CustomSystemEntity.data by its helloInfo getter.
 */
package com.wellelor.ai.lawyer.consult.entity

data class LawyerHelloEntity(
    val text: String,
    val tips: String
)
