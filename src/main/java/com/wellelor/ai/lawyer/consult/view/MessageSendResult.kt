/*
 * Pairs a message ID with an integer result code for its send.
 */
package com.wellelor.ai.lawyer.consult.view

class MessageSendResult(val msgID: String, val result: Int)
