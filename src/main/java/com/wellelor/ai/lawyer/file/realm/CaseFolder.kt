/*
 * Realm record of a named folder whose isTop value sorts it ahead of others in CaseManager lists;
 * construction stamps createTime.
 */
package com.wellelor.ai.lawyer.file.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CaseFolder : RealmObject() {

    @PrimaryKey
    var id = 0
    var isTop = 0
    var name = ""
    var createTime = 0L

    init {
        name = ""
        createTime = System.currentTimeMillis()
    }
}
