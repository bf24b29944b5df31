/*
 * A ContentProvider that takes the media store's place. insert creates an empty file and returns
 * the collection uri with the file's 1-based position as its id. query and openFile turn that id
 * back into the file. install registers the store under MediaStore.AUTHORITY, and download
 * searches Downloads by file name.
 */
package com.wellelor.lib

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's media store for tests (Robolectric has none): a row inserted into a collection is a
 * file under the external storage directory, at its RELATIVE_PATH and DISPLAY_NAME, which the row's
 * uri opens and whose path its _data column gives.
 */
class TestMediaStore : ContentProvider() {
    /**
     * Files in insert order; a uri's id is its index plus one.
     */
    private val files = mutableListOf<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Without a RELATIVE_PATH the file goes straight into the storage root.
        val dir = File(Environment.getExternalStorageDirectory(), values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).orEmpty())
        // The directories are made and the file is created before the uri is returned, so the
        // caller can open it at once.
        files.add(File(dir, values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "file").also { dir.mkdirs(); it.createNewFile() })
        // For example, the third insert returns the collection uri with id 3.
        return ContentUris.withAppendedId(uri, files.size.toLong())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val columns = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
        // An id with no file gives an empty cursor that still has both columns.
        return MatrixCursor(columns).apply { fileOf(uri)?.let { addRow(arrayOf(it.absolutePath, it.name)) } }
    }

    /**
     * The mode string, such as "w", is parsed into ParcelFileDescriptor flags; an id with no file
     * makes the !! throw.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri)!!, ParcelFileDescriptor.parseMode(mode))

    /**
     * runCatching turns an id that is out of range, or a uri without one, into null.
     */
    private fun fileOf(uri: Uri) = runCatching { files[ContentUris.parseId(uri).toInt() - 1] }.getOrNull()

    /**
     * The store reports no type for any uri, and it updates and deletes nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** Puts a new, empty store in place of the media provider; returns it. */
        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        /** The file saved to Downloads under [name], if any. */
        fun download(name: String): File? = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
            .walkTopDown().firstOrNull { it.isFile && it.name == name }
    }
}
