/*
 * Keeps contract download records in the default Realm. Saving works as an upsert by id, deletes
 * run inside write transactions, and findAll lists records with the latest download first.
 */
package com.wellelor.ai.lawyer.helper.realm

import com.wellelor.ai.lawyer.entity.ContractEntity

import io.realm.Realm
import io.realm.Sort

object ContractManager {

    /**
     * 插入或更新文件下载记录
     */
    fun createOrUpdate(contract: ContractEntity, saveFile: String) {
        Realm.getDefaultInstance().executeTransaction {
            val find = it.where(ContractDownload::class.java).equalTo("id", contract.id.toLong())
                .findFirst()
            // An existing record keeps the name, size and URLs from its first save; only the
            // download time and local path change.
            if (null != find) {
                val contractDownload = find
                contractDownload.downloadTime = System.currentTimeMillis()
                contractDownload.localPath = saveFile
            } else {
                // The id goes in as the primary key value, since Realm's createObject needs it for
                // a class with a primary key.
                val create = it.createObject(ContractDownload::class.java, contract.id.toLong())
                create.name = contract.name
                create.fileSize = contract.fileSize
                create.fileUrl = contract.fileUrl
                create.filePath = contract.filePath
                create.downloadTime = System.currentTimeMillis()
                create.localPath = saveFile
            }
        }
    }

    fun delete(id: Int) {
        Realm.getDefaultInstance().executeTransaction {
            val find = it.where(ContractDownload::class.java).equalTo("id", id).findFirst()
            find?.deleteFromRealm()
        }
    }

    fun deleteAll() {
        Realm.getDefaultInstance().executeTransaction {
            it.delete(ContractDownload::class.java)
        }
    }

    /**
     * Returns Realm query results, not a copied list, with the latest download first.
     */
    fun findAll(): List<ContractDownload> {
        return Realm.getDefaultInstance().where(ContractDownload::class.java)
            .sort("downloadTime", Sort.DESCENDING)
            .findAll()
    }
}
