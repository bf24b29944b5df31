/*
 * Starts crash reporting unless the app is in audit mode. init asks getProcessName for the current
 * process's name, read from /proc, and sets the CrashReport upload flag from it before
 * initializing.
 */
package com.wellelor.lib.util

import android.app.Application
import android.os.Process
import android.text.TextUtils
import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object ThirdInitUtil {

    fun init(context: Application) {
        if (!UserInfoManager.isAppAudit) {
            val processName = getProcessName(Process.myPid())
            val strategy = CrashReport.UserStrategy(context)
            // Only the main process (or an unknown one) uploads crash reports
            strategy.setUploadProcess(processName == null || processName == context.packageName)
            CrashReport.initCrashReport(
                context,
                "YOUR_BUGLY_APP_ID",
                true,
                strategy
            )
        }
    }

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // cmdline pads the name with NUL characters, which count as <= ' ', so trimming
                // strips them and lets the name match packageName.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        // Reached only when reading failed; init then treats the process as the main one.
        return null
    }
}
