// Replacement for JetpackMvvm's AppException (not served): the error that request() hands to its
// error path, with the server's code and message, or -1 and the cause's message.
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, error: String?, val throwable: Throwable? = null) :
    Exception(error, throwable) {

    val errorMsg: String = error ?: "请求失败"

    companion object {
        fun of(e: Throwable): AppException = e as? AppException ?: AppException(-1, e.message, e)
    }
}
