package com.wellelor.lib.event

/**
 * Login is needed: the user logged out, the token was refused, or a screen needs a logged-in user.
 */
class LogoutEvent
