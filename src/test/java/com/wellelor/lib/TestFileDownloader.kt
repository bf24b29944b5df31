/*
 * Connects FileDownloader to an in-process service under Robolectric. install sets the downloader
 * up on the test application, drops any binding left from an earlier test, builds the service,
 * registers its binder for bindService, and sends download states straight to the app side. It has
 * to run before a test starts a download.
 */
package com.wellelor.lib

import android.content.ComponentName
import android.content.Intent
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * FileDownloader's download service for tests. Robolectric starts no service on bindService, so the
 * service that FileDownloader binds is created here and handed to that binding; its downloads then
 * run in this process. Their callbacks come through the main looper a little later, so a test runs
 * the looper's clock on (idleFor) to get them.
 */
object TestFileDownloader {
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        FileDownloader.setup(app)
        // FileDownloader is one per process: it drops the service of an earlier test and binds anew.
        if (FileDownloader.getImpl().isServiceConnected) FileDownloader.getImpl().unBindService()
        val service = FileDownloadService.SeparateProcessService::class.java
        val intent = Intent(app, service)
        // create() runs the service's onCreate; onBind then gives the binder that the app side
        // will receive.
        val binder = Robolectric.buildService(service, intent).create().get().onBind(intent)
        // Registers the binder for the service's component, so a later bindService to it gets this
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service), binder)
        // The service takes the process's one message flow for itself, as it would in its own
        // process; here the download states go straight to the app side, as in one process.
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
    }
}
