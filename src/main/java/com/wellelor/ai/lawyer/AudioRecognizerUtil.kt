/*
 * Wraps a MyRecognizer speech recognizer and relays its IRecogListener callbacks to a
 * caller-supplied RecognizerListener. init must run first: it releases any earlier recognizer and
 * builds a new one bound to the listener. After that, start begins recognition with the parameters
 * from AuthUtil plus a decoder setting. Partial and final text both arrive through onResult and
 * errors through timeoutSpeech, while stop, cancel and onDestroy end or free the session.
 */
package com.wellelor.ai.lawyer

import android.content.Context
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer
import com.baidu.aip.asrwakeup3.core.recog.RecogResult
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener
import com.baidu.aip.asrwakeup3.core.util.AuthUtil
import com.blankj.utilcode.util.LogUtils

class AudioRecognizerUtil {

    private lateinit var myRecognizer: MyRecognizer

    fun clear() {
    }

    /**
     * Reads myRecognizer without an initialization check, so calling this before init throws;
     * after init it is true once the recognizer reports it is no longer inited.
     */
    fun isRelease(): Boolean = !myRecognizer.isInited

    fun init(context: Context, recognizerListener: RecognizerListener) {
        try {
            // An earlier recognizer is released before it is replaced on a repeated init; any
            // exception from that release is swallowed so the new one is still built.
            if (::myRecognizer.isInitialized) {
                myRecognizer.release()
            }
        } catch (e: Exception) {
        }
        myRecognizer = MyRecognizer(context, object : IRecogListener {
            override fun onAsrReady() {
                recognizerListener.onReady()
            }

            override fun onAsrBegin() {
                recognizerListener.onTalk()
            }

            override fun onAsrEnd() {
            }

            override fun onAsrPartialResult(results: Array<out String>, recogResult: RecogResult) {
                recognizerListener.onResult(results.joinToString(""))
            }

            // Final text goes through onResult before onShut, so the listener already holds the
            // last text when it is told speech has ended.
            override fun onAsrFinalResult(results: Array<out String>, recogResult: RecogResult) {
                recognizerListener.onResult(results.joinToString(""))
                recognizerListener.onShut()
            }

            override fun onAsrFinish(recogResult: RecogResult) {
            }

            override fun onAsrFinishError(errorCode: Int, subErrorCode: Int, descMessage: String?, recogResult: RecogResult?) {
                LogUtils.e(descMessage)
                recognizerListener.timeoutSpeech()
            }

            override fun onAsrLongFinish() {
            }

            override fun onAsrVolume(volumePercent: Int, volume: Int) {
                recognizerListener.onVolume(volumePercent)
            }

            override fun onAsrAudio(data: ByteArray?, offset: Int, length: Int) {
                LogUtils.e("length: $length data.size: ${data?.size ?: 0}")
                recognizerListener.onAsrAudio(data)
            }

            override fun onAsrExit() {
            }

            override fun onOfflineLoaded() {
            }

            override fun onOfflineUnLoaded() {
            }

            override fun onAsrOnlineNluResult(nluResult: String?) {
            }

        })
    }

    /**
     * Like cancel, this needs init to have run, since myRecognizer is read without an
     * initialization check.
     */
    fun start() {
        val params: Map<String, Any> = fetchParams()
        myRecognizer.start(params)
    }

    private fun fetchParams(): Map<String, Any> {
        val params: MutableMap<String, Any> = AuthUtil.getParam()
        params["decoder"] = 0
        return params
    }

    fun stop() {
        if (::myRecognizer.isInitialized) {
            myRecognizer.stop()
        }
    }

    fun cancel() {
        myRecognizer.cancel()
    }

    fun onDestroy() {
        if (::myRecognizer.isInitialized) {
            myRecognizer.release()
        }
    }
}
