package com.baidu.tts.control.param

/**
 * One synthesis request: reqId names the request, text is the piece to speak.
 */
data class HSRequestParam(val reqId: String, val text: String)
