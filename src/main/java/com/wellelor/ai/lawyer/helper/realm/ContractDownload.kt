/*
 * Realm record of a downloaded contract, keyed by id, which ContractManager writes and lists by
 * download time.
 */
package com.wellelor.ai.lawyer.helper.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * 下载记录表
 */
open class ContractDownload : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var fileSize: String = ""

    /**
     * 远程文件地址
     */
    var fileUrl: String = ""

    var filePath: String = ""

    /**
     * 下载时间
     */
    var downloadTime: Long = 0L

    /**
     * 本地路径
     */
    var localPath = ""

    init {
        name = ""
        fileSize = ""
        fileUrl = ""
        filePath = ""
        // Default stamp only; ContractManager sets the time again on every save.
        downloadTime = System.currentTimeMillis()
        localPath = ""
    }
}
