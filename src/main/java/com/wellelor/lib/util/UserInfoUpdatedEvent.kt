package com.wellelor.lib.util

/**
 * The IM account's profile was updated.
 */
class UserInfoUpdatedEvent
