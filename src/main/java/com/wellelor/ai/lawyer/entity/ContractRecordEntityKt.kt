/*
 * Converts a ContractRecordEntity into a ContractEntity by copying the five shared fields and
 * dropping the rest; JvmName gives Java callers the class name ContractRecordEntityKt.
 */
@file:JvmName("ContractRecordEntityKt")

package com.wellelor.ai.lawyer.entity

fun ContractRecordEntity.toContract(): ContractEntity {
    return ContractEntity(
        id = id,
        name = name,
        fileSize = fileSize,
        fileUrl = fileUrl,
        filePath = filePath
    )
}
