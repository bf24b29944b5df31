/*
 * Sets up the shared RecordManager: logging follows the app's debug flag, and files go to a
 * recorder folder under internal storage, saved as MP3.
 */
package com.brirarel.audio.recorder

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig

object RecordManagerUtils {

    fun init(app: Application) {
        val recordManager = RecordManager.getInstance()
        recordManager.init(app, AppUtils.isAppDebug())
        recordManager.changeRecordDir("${app.filesDir.absolutePath}/recorder/")
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3)
    }

}
