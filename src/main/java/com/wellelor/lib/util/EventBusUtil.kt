/*
 * Wraps EventBus's default instance so that registering and unregistering can be called more than
 * once safely.
 */
package com.wellelor.lib.util

import org.greenrobot.eventbus.EventBus

/**
 * Posts an event on the default EventBus.
 */
fun postEvent(event: Any) = EventBus.getDefault().post(event)

/**
 * Registers the subscriber (the receiver unless given) once; a second call does nothing.
 */
fun Any.registerEvent(subscriber: Any = this) {
    // The isRegistered check is needed because EventBus throws when a subscriber registers twice.
    if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
}

fun Any.unregisterEvent(subscriber: Any = this) {
    if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
}
