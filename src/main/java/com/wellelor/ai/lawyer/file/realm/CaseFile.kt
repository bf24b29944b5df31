/*
 * Realm record of one stored file, tied to a folder through folderId, with a category string,
 * local path and server URL; construction stamps createTime with the current time.
 */
package com.wellelor.ai.lawyer.file.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CaseFile : RealmObject() {

    @PrimaryKey
    var id = 0
    var name = ""
    var folderId = 0
    var caseType = ""

    var fileType = 0
    var localPath: String = ""
    var serverUrl: String = ""

    var checkId = 0

    var createTime = 0L

    init {
        name = ""
        caseType = ""
        localPath = ""
        serverUrl = ""
        createTime = System.currentTimeMillis()
    }
}
