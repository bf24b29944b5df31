/*
 * Keeps contract drafts in the default Realm. save turns a field map into JSON and creates or
 * updates the ContractDraft with that id inside a transaction. The finders list drafts newest id
 * first or fetch one by id.
 */
package com.wellelor.ai.lawyer.manager

import com.blankj.utilcode.util.GsonUtils
import com.wellelor.ai.lawyer.entity.CaseListEntity
import io.realm.Realm
import io.realm.Sort

object ContractDraftManager {
    fun findAllDraft(): List<CaseListEntity> {
        return Realm.getDefaultInstance().where(ContractDraft::class.java).findAll()
            .sort("id", Sort.DESCENDING).map { CaseListEntity(it.id, it.createTime) }
    }

    fun getDraftById(id: Int): ContractDraft? {
        return Realm.getDefaultInstance().where(ContractDraft::class.java).equalTo("id", id)
            .findFirst()
    }

    fun save(draftId: Int, map: MutableMap<String, Any>) {
        Realm.getDefaultInstance().executeTransaction { realm ->
            var id: Int = draftId
            // a new draft gets the next id after the current maximum
            if (draftId == 0) {
                // max returns null on an empty table, so the first draft gets id 1; a maximum of 4
                // gives 5.
                id = realm.where(ContractDraft::class.java)
                    .max("id")?.toInt() ?: 0
                id++
            }
            // The id is written into the caller's map, so saving an existing draft replaces that
            // row.
            map["id"] = id
            realm.createOrUpdateObjectFromJson(
                ContractDraft::class.java,
                GsonUtils.toJson(map)
            )
        }
    }

    /**
     * The draft must be a managed object, such as one returned by getDraftById.
     */
    fun delete(draft: ContractDraft) {
        Realm.getDefaultInstance().executeTransaction {
            draft.deleteFromRealm()
        }
    }

    fun delete(draftId: Int) {
        Realm.getDefaultInstance().executeTransaction {
            it.where(ContractDraft::class.java)
                .equalTo("id", draftId).findFirst()?.deleteFromRealm()
        }
    }
}
