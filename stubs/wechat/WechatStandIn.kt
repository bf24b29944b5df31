// Stand-in for the WeChat app (sign-in, sharing and the customer-service chat), which can't be had here:
// sign-in answers with a one-time code that the stand-in server takes; what is shared or opened is kept in memory.
package wechat

import android.os.Handler
import android.os.Looper
import backend.BackendServer
import java.io.File
import java.util.Collections

object WechatStandIn {
    /** Whether WeChat is on the device; when false, nothing reaches it. */
    @JvmStatic @Volatile var installed = true

    /** Gives the sign-in code: by default the stand-in server's (which must be running); null or a failure refuses. */
    @JvmStatic @Volatile var codeSource: () -> String? = { BackendServer.issueWechatCode() }

    /** What reached WeChat, oldest first: "file:<path>", "web:<title>:<url>" or "service:<corpId>:<url>". */
    @JvmStatic val sent: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Asks the user to sign in; [onResult] gets the code (null: refused) on the main thread, as WeChat answers later. */
    fun auth(onResult: (String?) -> Unit): Boolean {
        if (!installed) return false
        val code = runCatching { codeSource() }.getOrNull()
        Handler(Looper.getMainLooper()).post { onResult(code) }
        return true
    }

    /** Shares a file to a chat; false when WeChat is missing or the file isn't there. */
    fun shareFile(path: String): Boolean = installed && File(path).isFile && sent.add("file:$path")

    /**
     * The description, which WeChat shows on the shared card, is dropped and not kept in sent.
     */
    fun shareWebPage(title: String, description: String, url: String): Boolean = installed && sent.add("web:$title:$url")

    fun openCustomerService(corpId: String, url: String): Boolean = installed && sent.add("service:$corpId:$url")
}
