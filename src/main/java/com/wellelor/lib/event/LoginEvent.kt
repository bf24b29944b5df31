package com.wellelor.lib.event

/**
 * A user has logged in.
 */
class LoginEvent
