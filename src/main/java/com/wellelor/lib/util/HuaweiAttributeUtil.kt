/*
 * Queries a content provider for this package's install attribution and returns the raw track id
 * string. It returns null when the query throws, yields no cursor, or has too few columns. Columns
 * 1 to 4 are logged, and column 4 holds the track id. A non-empty result is also parsed as JSON,
 * only to log its fields. A parse failure is printed and does not change the return value.
 */
package com.wellelor.lib.util

import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.Utils
import org.json.JSONException
import org.json.JSONObject

object HuaweiAttributeUtil {
    private const val TAG = "HuaweiAttributeUtil"
    const val PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5"
    const val INDEX_ENTER_AG_TIME: Int = 1
    const val INDEX_INSTALLED_FINISH_TIME: Int = 2
    const val INDEX_START_DOWNLOAD_TIME: Int = 3
    const val INDEX_TRACKID: Int = 4

    fun getTrackId(): String? {
        val context = Utils.getApp()
        val uri = Uri.parse(PROVIDER_URI)
        val r = context.contentResolver
        // The package name goes in as the selection arguments with a null selection, so the
        // provider decides how to apply it.
        val selectArgs = arrayOf(context.packageName)

        var cursor: Cursor? = null
        var resultJson: String? = null
        try {
            cursor = r.query(uri, null, null, selectArgs, null)
            if (cursor != null) {
                cursor.moveToFirst()
                val columnCount = cursor.columnCount
                //列数足够说明当前应用市场支持查询
                if (columnCount > INDEX_TRACKID) {
                    Log.i(TAG, "enter AppGallery time = " + cursor.getString(INDEX_ENTER_AG_TIME))
                    Log.i(TAG, "installed time = " + cursor.getString(INDEX_INSTALLED_FINISH_TIME))
                    Log.i(TAG, "download time = " + cursor.getString(INDEX_START_DOWNLOAD_TIME))
                    Log.i(TAG, "track id = " + cursor.getString(INDEX_TRACKID))
                    resultJson = cursor.getString(INDEX_TRACKID)
                } else {
                    Log.e(TAG, "AppGallery not support")
                }
            }
        } catch (e: Exception) {
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        //解析TrackId JSONObject并输出各字段
        if (!TextUtils.isEmpty(resultJson)) {
            try {
                val jsonObject = JSONObject(resultJson!!)
                //渠道ID
                Log.i(TAG, "json channel id = " + jsonObject.getString("channel"))
                Log.i(TAG, "json callback = " + jsonObject["callback"])
                Log.i(TAG, "json taskid = " + jsonObject["taskid"])
                Log.i(TAG, "json subTaskId = " + jsonObject["subTaskId"])
                //RTA广告创意ID
                Log.i(TAG, "json RTAID = " + jsonObject["RTAID"])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return resultJson
    }
}
