// Stand-in for com.franmontiel.localechanger.LocaleChanger (LocaleChanger library, served by no registry).
package com.franmontiel.localechanger

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Keeps the app's chosen locale: persisted in SharedPreferences, made the JVM default and applied
 * to each activity's base context (through LocaleChangerAppCompatDelegate).
 */
object LocaleChanger {

    private const val PREFS = "locale_changer"
    private const val KEY_LOCALE = "locale"

    private lateinit var appContext: Context
    private var locale: Locale? = null

    /**
     * The stored choice wins; otherwise the system locale's language if it is supported, else the
     * first supported locale.
     */
    fun initialize(context: Context, supportedLocales: List<Locale>) {
        appContext = context.applicationContext
        val stored = prefs().getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) }
        val system = Locale.getDefault()
        locale = stored
            ?: supportedLocales.firstOrNull { it.language == system.language }
            ?: supportedLocales.first()
        apply()
    }

    fun setLocale(newLocale: Locale) {
        locale = newLocale
        prefs().edit().putString(KEY_LOCALE, newLocale.toLanguageTag()).apply()
        apply()
    }

    fun getLocale(): Locale = locale ?: Locale.getDefault()

    /**
     * Returns the context to attach as an activity's base: its resources use the chosen locale. A
     * context already in the chosen language is kept when the choice names no country.
     */
    fun configureBaseContext(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        val current = config.locales[0]
        val chosen = getLocale()
        if (current == chosen || chosen.country.isEmpty() && current.language == chosen.language) return context
        config.setLocale(chosen)
        val resources = context.createConfigurationContext(config).resources
        return object : ContextWrapper(context) {
            override fun getResources(): Resources = resources
        }
    }

    /** A system configuration change resets the default locale, so the choice is set again. */
    fun onConfigurationChanged() {
        apply()
    }

    private fun apply() {
        Locale.setDefault(getLocale())
    }

    private fun prefs() = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
