/*
 * Converts a stored download record to a ContractEntity, widening the id to Long.
 */
package com.wellelor.ai.lawyer.helper.realm

import com.wellelor.ai.lawyer.entity.ContractEntity

fun ContractDownload.toContract(): ContractEntity {
    return ContractEntity(id.toLong(), name, fileSize, fileUrl, filePath)
}
