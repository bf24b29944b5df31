package com.wellelor.lib.event

/**
 * The code that WeChat sign-in returned.
 */
class EventWxLogin(val code: String)
