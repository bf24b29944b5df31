/*
 * Wraps the Tencent TBS file reader: init sets the license key and starts the engine, and openFile
 * shows a document inside a given FrameLayout. openFile calls init itself when the engine is not
 * loaded yet. It also closes any open reader first, so callers need no set order.
 */
package com.wellelor.ai.lawyer.helper

import android.content.Context
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import java.io.File

object X5DocUtil {

    private const val X5_TBS_KEY =
        "YOUR_TBS_LICENSE_KEY"

    fun init() {
        TbsFileInterfaceImpl.setLicenseKey(X5_TBS_KEY)
        TbsFileInterfaceImpl.initEngine(Utils.getApp())
    }

    fun openFile(context: Context, filePath: String, container: FrameLayout) {
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            init()
        }
        // Closing first keeps only one document reader open at a time.
        close()
        val bundle = bundleOf(
            "filePath" to filePath,
            "fileExt" to (File(filePath).extension.ifEmpty { "docx" }),
            "tempPath" to File(context.cacheDir, "/reader").absolutePath
        )
        // The reader callback only logs its three arguments. Nothing here acts on success or
        // failure.
        TbsFileInterfaceImpl.getInstance()
            .openFileReader(context, bundle, { p0, p1, p2 ->
                LogUtils.e("p0: $p0 p1: $p1 p2: $p2")
            }, container)
    }

    fun close() {
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }

}
