// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, served by no registry).
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Parameters from a defaults XML resource, overridden by values given later through [setValues]
 * (what the console would serve; there is no server to fetch from) once they are activated.
 * getString returns the active value, else the default, else "".
 */
class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private val values = HashMap<String, String>()
    private val fetched = HashMap<String, String>()
    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    /** Nothing is fetched, so the fetch interval changes nothing. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /**
     * Reads a defaults resource of the form
     * `<defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>`.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = HashMap<String, String>()
        applicationContext().resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlResourceParser.START_TAG -> tag = parser.name
                    XmlResourceParser.TEXT ->
                        if (tag == "key") key = parser.text.trim() else if (tag == "value") value = parser.text
                    XmlResourceParser.END_TAG -> {
                        if (parser.name == "entry") {
                            key?.let { parsed[it] = value ?: "" }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        }
        synchronized(this) {
            defaults.clear()
            defaults.putAll(parsed)
        }
        return Tasks.forResult(null)
    }

    /** Nothing is fetched: the values set through [setValues] are activated. */
    fun fetchAndActivate(): Task<Boolean> = activate()

    /** Makes the values set through [setValues] active; completes with true when there were any. */
    fun activate(): Task<Boolean> = Tasks.forResult(synchronized(this) {
        fetched.isNotEmpty().also { values.putAll(fetched); fetched.clear() }
    })

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    @Synchronized
    fun getString(key: String): String = values[key] ?: defaults[key] ?: ""

    /**
     * Sets parameters as the console would; they are fetched, not yet active, and the update
     * listeners hear of the changed keys.
     */
    fun setValues(newValues: Map<String, String>) {
        val changed = synchronized(this) {
            newValues.filter { (key, value) -> (fetched[key] ?: values[key]) != value }.keys.also { fetched.putAll(newValues) }
        }
        if (changed.isNotEmpty()) listeners.forEach { it.onUpdate(ConfigUpdate(changed)) }
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /** The running application, as Firebase finds it without being handed a context. */
        private fun applicationContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
