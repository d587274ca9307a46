// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration (firebase-config, served by no registry).
package com.google.firebase.remoteconfig

/** Handed back by addOnConfigUpdateListener; remove stops that listener hearing of updates. */
fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
