/*
 * Keeps name=value cookie pairs in memory, loading them once from secure preferences as JSON and
 * writing them back after a change. addCookie parses a raw string, replaces any pair with the same
 * key and saves the list. clearCookies empties both memory and storage, and both run their edits
 * blocking on the main dispatcher.
 */
package com.valtetra.denizbutik.singleton

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valtetra.securepref.SecurePref
import java.lang.reflect.Type
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object Session : KoinComponent {

    private val sPref: SecurePref by inject()

    private data class Cookie(val key: String, val value: String)

    private val cookies: MutableList<Cookie> = Collections.synchronizedList(ArrayList())
    private val gson: Gson by lazy { Gson() }

    init {
        // Reading here resolves the injected SecurePref, so Koin must already provide it when
        // Session is first used.
        val json = sPref.getString("pref-Cookies", "")!!
        if (json.isNotEmpty()) {
            val type: Type = object : TypeToken<List<Cookie>>() {}.type
            cookies.addAll(gson.fromJson<List<Cookie>>(json, type))
        }
    }

    @Synchronized
    fun addCookie(cookieStr: String) {

        // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c".
        val i = cookieStr.indexOf("=")
        if (i == -1) return
        // Needs at least one character after the first '=', so "a=" is ignored.
        if (cookieStr.length <= i + 1) return
        val key = cookieStr.substring(0, i)
        val value = cookieStr.substring(i + 1, cookieStr.length)

        var exists = false
        cookies.forEach {
            if(it.key == key) {
                exists = true
                return@forEach
            }
        }

        if (exists) {
            // If the new value matches the stored one, nothing is written. Otherwise every pair
            // with this key is dropped before the new pair is appended.
            if (cookies.filter { it.key == key }.all { it.value == value }) return
            runBlocking(Dispatchers.Main) {
                cookies.removeAll { it.key == key }
            }
        }
        runBlocking(Dispatchers.Main) {
            cookies.add(
                Cookie(
                    key, value
                )
            )
            // The whole list is serialized each time, so the stored JSON matches memory.
            sPref.edit().putString("pref-Cookies", gson.toJson(cookies)).apply()
        }

    }

    @Synchronized
    fun getCookies(): List<String> {
        // Pairs come out in insertion order, and a replaced key moves to the end.
        return cookies.map { it.key + "=" + it.value }
    }

    @Synchronized
    fun clearCookies() {
        runBlocking(Dispatchers.Main) {
            cookies.clear()
            sPref.edit().remove("pref-Cookies").apply()
        }
    }

}
