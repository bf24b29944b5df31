/*
 * Declares a class holding one message ID string, set at construction and read-only.
 */
package com.wellelor.ai.lawyer.consult.util

class RevokeMessageEvent(val msgId: String)
