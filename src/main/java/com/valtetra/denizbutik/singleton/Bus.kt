/*
 * Wraps the default EventBus instance so that registering, unregistering and posting events all go
 * through one shared object, with failures logged instead of thrown.
 */
package com.valtetra.denizbutik.singleton

import android.util.Log
import org.greenrobot.eventbus.EventBus

/**
 * İstediğimiz yere mesaj göndermemiz için kullanılıyor.
 *
 */
object Bus {

    private val bus: EventBus = EventBus.getDefault()

    fun register(o: Any) {
        try {
            bus.register(o)
        } catch (e: Throwable) {
            Log.e("register failed", " $e")
        }
    }

    fun unregister(o: Any) {
        try {
            bus.unregister(o)
        } catch (e: Throwable) {
            Log.e("unregister failed", " $e")
        }
    }

    fun post(e: Any) {
        try {
            bus.post(e)
        } catch (ex: Throwable) {
            Log.e("Post failed", " $ex")
        }
    }
}
