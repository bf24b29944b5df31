/*
 * A Realm-stored case draft, one column per form field, keyed by id, with createTime stamped when
 * the object is created.
 */
package com.wellelor.ai.lawyer.manager

import com.blankj.utilcode.util.TimeUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * @description: 草稿
 */
open class CaseDraft : RealmObject() {
    /**
     * CaseDraftManager.save assigns this id, treating 0 as a new draft.
     */
    @PrimaryKey
    var id = 0
    var principal = ""
    var principalPhone = ""
    var interest = ""
    var number = ""
    var typeId = 1
    var typeName = ""
    var status = 1
    var startDate = ""
    var lawyerName = ""
    var contractSubject = ""
    var audit = ""
    var file = ""
    var caseAction = ""
    var remarks = ""
    var createTime: String = TimeUtils.getNowString()
}
