/*
 * Singleton that keeps all Realm reads and writes for folders and their files. Every method takes
 * a Realm that defaults to the default instance. Adds, deletes and moves run in async transactions
 * and report back through callbacks, while renames run synchronously. Each new record's id is the
 * current max id plus one. Deleting a file or folder also deletes the files on disk. Lists come
 * back as Realm results sorted with the newest id first.
 */
package com.wellelor.ai.lawyer.file.realm

import com.blankj.utilcode.util.FileUtils
import com.brirarel.filescan.util.CaseType
import com.wellelor.lib.util.ZZToast
import io.realm.Realm
import io.realm.Sort

object CaseManager {

    /**
     * A getter, not a stored value, so each default argument calls Realm.getDefaultInstance()
     * anew.
     */
    private val defaultRealm: Realm
        get() {
            return Realm.getDefaultInstance()
        }

    fun init() {
        val folderList = defaultRealm.where(CaseFolder::class.java).findAll()
        // Seeds only when no folder exists, so this first folder gets id 1 and isTop 1 and heads
        // getAllFolderList.
        if (folderList.isEmpty()) {
            addCaseFolder("已审核文档", 1)
        }
    }

    fun getCaseFolder(id: Int, realm: Realm = defaultRealm): CaseFolder? {
        return realm.where(CaseFolder::class.java).equalTo("id", id).findFirst()
    }

    fun folderNameEnable(name: String, realm: Realm = defaultRealm): Boolean {
        val count = realm.where(CaseFolder::class.java).equalTo("name", name).count()
        return count == 0L
    }

    fun addCaseFolder(
        name: String,
        isTop: Int = 0,
        realm: Realm = defaultRealm,
        onEnd: ((folder: CaseFolder) -> Unit)? = null
    ) {
        // The max id is read on the calling thread before the transaction starts: with folders 1
        // to 3 the new id is 4, and with no folders max is null and the id is 1.
        val newId = realm.where(CaseFolder::class.java).max("id")?.toInt() ?: 0
        val caseFolder = CaseFolder()
        caseFolder.id = newId.plus(1)
        caseFolder.isTop = isTop
        caseFolder.name = name
        // onEnd gets the unmanaged caseFolder built above, not the copy stored by copyToRealm.
        realm.executeTransactionAsync({
            try {
                it.copyToRealm(caseFolder)
            } catch (e: Exception) {
            }
        }) {
            onEnd?.invoke(caseFolder)
        }
    }

    fun deleteFolder(
        folderId: Int,
        realm: Realm = defaultRealm,
        onEnd: () -> Unit
    ) {
        // The folder's files, both the records and the files on disk, are removed in the same
        // transaction before the folder record, and onEnd runs after the commit.
        realm.executeTransactionAsync({
            deleteFileInFolder(folderId, it)
            val folder = it.where(CaseFolder::class.java).equalTo("id", folderId).findFirst()
            folder?.deleteFromRealm()
        }) {
            onEnd.invoke()
        }
    }

    fun renameFolder(
        rename: String,
        folder: CaseFolder,
        realm: Realm = defaultRealm
    ) {
        // The new name must match no folder, including this folder's own current name; otherwise a
        // toast is shown and the folder keeps its name.
        if (folderNameEnable(rename)) {
            realm.executeTransaction {
                folder.name = rename
            }
        } else {
            ZZToast.showError("文件夹名已存在")
        }
    }

    fun getAllFolderList(realm: Realm = defaultRealm): List<CaseFolder> {
        // Higher isTop comes first, then the higher id: folders (id 1, isTop 1), (id 2, isTop 0)
        // and (id 3, isTop 0) come out as 1, 3, 2.
        return realm.where(CaseFolder::class.java)
            .sort(
                arrayOf("isTop", "id"), arrayOf(
                    Sort.DESCENDING,
                    Sort.DESCENDING
                )
            )
            .findAll()
    }

    /**
     * Same order as getAllFolderList, cut to the first two entries.
     */
    fun getNewestFolderList(realm: Realm = defaultRealm): List<CaseFolder> {
        return realm.where(CaseFolder::class.java)
            .sort(
                arrayOf("isTop", "id"), arrayOf(
                    Sort.DESCENDING,
                    Sort.DESCENDING
                )
            )
            .limit(2)
            .findAll()
    }

    fun addCaseFiles(
        pathList: List<String>,
        folderId: Int,
        caseType: String,
        fileType: Int,
        realm: Realm = defaultRealm,
        onEnd: ((caseList: List<CaseFile>) -> Unit)? = null
    ) {
        // Filled with unmanaged copies on the transaction's thread and handed to onEnd after the
        // commit.
        val caseFiles = mutableListOf<CaseFile>()
        realm.executeTransactionAsync({ transaction ->
            // Read in the transaction, so imports started together don't share ids. With a current
            // max id of 4 and three paths, the new files get ids 5, 6 and 7.
            val newId =
                (transaction.where(CaseFile::class.java).max("id")?.toInt() ?: 0).plus(1)
            pathList.forEachIndexed { index, path ->
                val case = CaseFile()
                case.id = index + newId
                // The display name is the last path segment of the path.
                case.name = FileUtils.getFileName(path)
                case.folderId = folderId
                case.caseType = caseType
                case.fileType = fileType
                case.localPath = path
                case.serverUrl = ""
                try {
                    transaction.copyToRealm(case)
                } catch (e: Exception) {
                }
                caseFiles.add(case)
            }
        }, {
            onEnd?.invoke(caseFiles)
        })
    }


    fun addCaseFile(
        name: String,
        folderId: Int,
        caseType: String,
        fileType: Int,
        localPath: String,
        serverUrl: String = "",
        realm: Realm = defaultRealm,
        onEnd: ((case: CaseFile) -> Unit)? = null
    ) {
        // The id stays unset here and is given inside the transaction below, so onEnd receives the
        // object with its id.
        val caseFile = CaseFile()
        caseFile.name = name
        caseFile.folderId = folderId
        caseFile.caseType = caseType
        caseFile.fileType = fileType
        caseFile.localPath = localPath
        caseFile.serverUrl = serverUrl
        realm.executeTransactionAsync({
            try {
                // Read in the transaction, so imports started together don't share an id.
                caseFile.id = (it.where(CaseFile::class.java).max("id")?.toInt() ?: 0).plus(1)
                it.copyToRealm(caseFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) {
            onEnd?.invoke(caseFile)
        }
    }

    // 所有文件
    fun getFileCountInFolder(
        folderId: Int,
        realm: Realm = defaultRealm
    ): Int {
        // Counts every file in the folder, whatever its category.
        return realm.where(CaseFile::class.java).equalTo("folderId", folderId).count().toInt()
    }

    // 对应分类文件
    fun getFileCountInFolder(
        folderId: Int,
        caseType: String,
        realm: Realm = defaultRealm
    ): Int {
        return realm.where(CaseFile::class.java).equalTo("folderId", folderId)
            .equalTo("caseType", caseType).count().toInt()
    }

    // 其他文件
    fun getOtherFileCountInFolder(
        folderId: Int,
        realm: Realm = defaultRealm
    ): Int {
        val query =
            realm.where(CaseFile::class.java).equalTo("folderId", folderId)
        // Adds one notEqualTo per CaseType entry, joined by and(): with entries A and B the query
        // becomes folderId == f AND caseType != "A" AND caseType != "B".
        CaseType.entries.forEachIndexed { index, type ->
            if (index != 0) {
                query.and()
            }
            // Compares against the enum constant's name, so a file only counts as categorised when
            // its caseType holds exactly that name; an empty caseType counts as other.
            query.notEqualTo("caseType", type.name)
        }
        return query.count().toInt()
    }

    fun getCaseFile(id: Int, realm: Realm = defaultRealm): CaseFile? {
        return realm.where(CaseFile::class.java).equalTo("id", id).findFirst()
    }

    // 文件夹内特定分类的
    fun getFileListInFolder(
        folderId: Int,
        caseType: String,
        realm: Realm = defaultRealm
    ): List<CaseFile> {
        // Newest first, since higher ids are given to later files.
        return realm.where(CaseFile::class.java).equalTo("folderId", folderId)
            .equalTo("caseType", caseType).sort(arrayOf("id"), arrayOf(Sort.DESCENDING)).findAll()
    }

    // 文件夹内的其他分类
    fun getOtherFileListInFolder(
        folderId: Int,
        realm: Realm = defaultRealm
    ): List<CaseFile> {
        // Same filter as getOtherFileCountInFolder, but it returns the files instead of their
        // count.
        val query = realm.where(CaseFile::class.java).equalTo("folderId", folderId)
        CaseType.entries.forEachIndexed { index, type ->
            if (index != 0) {
                query.and()
            }
            query.notEqualTo("caseType", type.name)
        }
        return query.sort(arrayOf("id"), arrayOf(Sort.DESCENDING)).findAll()
    }

    fun getNoFolderFile(
        realm: Realm = defaultRealm
    ): List<CaseFile> {
        // Folder ids start at 1, so folderId 0 marks files that belong to no folder.
        return realm.where(CaseFile::class.java)
            .equalTo("folderId", 0).sort(arrayOf("id"), arrayOf(Sort.DESCENDING)).findAll()
    }

    fun renameFile(
        rename: String,
        folder: CaseFile,
        realm: Realm = defaultRealm
    ) {
        // Synchronous write on the given Realm; the name is not checked for duplicates, unlike
        // renameFolder.
        realm.executeTransaction {
            folder.name = rename
        }
    }

    fun deleteFile(
        id: Int,
        realm: Realm = defaultRealm,
        onEnd: () -> Unit
    ) {
        realm.executeTransactionAsync({
            // An unknown id deletes nothing, but onEnd still runs after the commit.
            val file = it.where(CaseFile::class.java).equalTo("id", id).findFirst()
            if (file != null) {
                // The disk file goes first, while localPath can still be read from the managed
                // object.
                FileUtils.delete(file.localPath)
                file.deleteFromRealm()
            }
        }) {
            onEnd.invoke()
        }
    }

    /**
     * Writes to the Realm, so it must run inside a transaction; deleteFolder calls it from its
     * own.
     */
    private fun deleteFileInFolder(
        folderId: Int,
        realm: Realm
    ) {
        val list =
            realm.where(CaseFile::class.java).equalTo("folderId", folderId).findAll()
        list.forEach {
            FileUtils.delete(it.localPath)
        }
        // Removes every record the query matched in one call, after their disk files are gone.
        list.deleteAllFromRealm()
    }

    fun moveFilesIntoNewFolder(
        fileIds: List<Int>,
        folderId: Int,
        caseType: String?,
        realm: Realm = defaultRealm,
        onEnd: (() -> Unit)? = null
    ) {
        realm.executeTransactionAsync({
            // Ids with no matching record are skipped, and the others are all updated in one
            // transaction.
            fileIds.forEach { id ->
                val file =
                    it.where(CaseFile::class.java).equalTo("id", id).findFirst()
                file?.apply {
                    // folderId is always replaced, while caseType changes only when a non-empty
                    // value is passed.
                    this.folderId = folderId
                    // 仅在传入分类时更新分类
                    if (!caseType.isNullOrEmpty()) {
                        this.caseType = caseType
                    }
                }
            }
        }) {
            onEnd?.invoke()
        }
    }

}
