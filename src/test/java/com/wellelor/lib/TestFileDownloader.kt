package com.wellelor.lib

import android.content.ComponentName
import android.content.Intent
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * FileDownloader's download service for tests. Robolectric starts no service on bindService, so the
 * service that FileDownloader binds is created here and handed to that binding; its downloads then
 * run in this process. Its callbacks come through the main looper a little later, so a test runs the
 * looper's clock on (idleFor) to get them.
 */
object TestFileDownloader {
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val service = FileDownloadService.SeparateProcessService::class.java
        val intent = Intent(app, service)
        val binder = Robolectric.buildService(service, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service), binder)
    }
}
