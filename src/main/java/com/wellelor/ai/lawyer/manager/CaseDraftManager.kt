/*
 * Keeps case drafts in the default Realm: save writes a field map as JSON, findAllDraft lists
 * drafts newest id first, and both delete overloads remove one draft inside a transaction.
 */
package com.wellelor.ai.lawyer.manager

import com.blankj.utilcode.util.GsonUtils
import com.wellelor.ai.lawyer.entity.CaseListEntity
import io.realm.Realm
import io.realm.Sort

object CaseDraftManager {

    fun findAllDraft(): List<CaseListEntity> {
        // Only id and createTime reach each CaseListEntity.
        return Realm.getDefaultInstance().where(CaseDraft::class.java).findAll().sort("id", Sort.DESCENDING).map {
            CaseListEntity(it.id, it.createTime)
        }
    }

    fun getDraftById(id: Int): CaseDraft? {
        return Realm.getDefaultInstance().where(CaseDraft::class.java).equalTo("id", id).findFirst()
    }

    fun save(draftId: Int, map: MutableMap<String, Any>) {
        Realm.getDefaultInstance().executeTransaction {
            var id = draftId
            // A new draft takes the next id after the current maximum
            if (id == 0) {
                // With ids 3 and 7 stored, the new id is 8; an empty table gives 1.
                id = (it.where(CaseDraft::class.java).max("id")?.toInt() ?: 0) + 1
            }
            map["id"] = id
            // Map keys must match CaseDraft field names; an existing id is updated.
            it.createOrUpdateObjectFromJson(CaseDraft::class.java, GsonUtils.toJson(map))
        }
    }

    /**
     * The draft must belong to a Realm instance, such as one from getDraftById.
     */
    fun delete(draft: CaseDraft) {
        Realm.getDefaultInstance().executeTransaction {
            draft.deleteFromRealm()
        }
    }

    fun delete(draftId: Int) {
        Realm.getDefaultInstance().executeTransaction {
            // An unknown id deletes nothing.
            it.where(CaseDraft::class.java).equalTo("id", draftId).findFirst()?.deleteFromRealm()
        }
    }
}
