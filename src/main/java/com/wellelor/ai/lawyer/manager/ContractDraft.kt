/*
 * A contract draft stored in Realm, with every text field starting empty, type and status starting
 * at 1, and the creation time taken when the object is built.
 */
package com.wellelor.ai.lawyer.manager

import com.blankj.utilcode.util.TimeUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContractDraft : RealmObject() {
    @PrimaryKey
    var id: Int
    var partyOne: String
    var partyOnePhone: String
    var partyTwo: String
    var partyTwoPhone: String
    var name: String
    var typeId: Int
    var typeName: String
    var status: Int
    var startDate: String
    var endDate: String
    var lawyerName: String
    var file: String
    var remarks: String
    var createTime: String

    init {
        id = 0
        partyOne = ""
        partyOnePhone = ""
        partyTwo = ""
        partyTwoPhone = ""
        name = ""
        typeId = 1
        typeName = ""
        status = 1
        startDate = ""
        endDate = ""
        lawyerName = ""
        file = ""
        remarks = ""
        // findAllDraft pairs this with id in each CaseListEntity.
        createTime = TimeUtils.getNowString()
    }
}
