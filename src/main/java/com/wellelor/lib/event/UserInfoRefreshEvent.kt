package com.wellelor.lib.event

/**
 * The user info changed; needRefresh asks the listener to fetch it again.
 */
class UserInfoRefreshEvent(val needRefresh: Boolean = true)
