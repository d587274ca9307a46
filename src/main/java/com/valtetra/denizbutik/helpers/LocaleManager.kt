package com.valtetra.denizbutik.helpers

import android.app.Activity
import android.app.Application
import android.content.Context
import com.franmontiel.localechanger.LocaleChanger
import com.franmontiel.localechanger.utils.ActivityRecreationHelper
import com.valtetra.denizbutik.R
import com.valtetra.securepref.SecurePref
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Uygulamanın dil ayarlarını yönetmek için kullanılıyor.
 *
 */
object LocaleManager : KoinComponent {

    private val sPref: SecurePref by inject()
    private val app: Application by inject()

    /**
     * Uygulamanın dil ayarlarını günceller
     *
     * @param activity : Ayarların güncelleneceği activity. Dil değiştiğinde activty yeniden başlatıyor.
     * @param langCode : Uygulamanın hangi dilde olacağını seçen dil kodudur. Örnek: en
     */
    fun updateResources(activity: Activity, langCode: String) {
        // The code is saved first, so the recreated activity reads the new language through
        // getSelectedLanguageIndex.
        persist(langCode)
        LocaleChanger.setLocale(Locale(langCode))
        ActivityRecreationHelper.recreate(activity, true)
    }

    /**
     * Kullanıcının seçtiği dilin index değerini döner
     */
    fun getSelectedLanguageIndex(context: Context): Int {
        // Defaults to "tr" when nothing is stored. If the stored code is not in language_codes,
        // indexOf returns -1.
        val dil = sPref.getString("prefLanguage", "tr")
        val languageCodes = context.resources.getStringArray(R.array.language_codes)
        return languageCodes.indexOf(dil)
    }

    /**
     * Kullanıcı seçtiği dil'in backend karşılğı olan kodu döner
     */
    fun getLocaleBackendCode(): String {
        // language_backend_codes must be in the same order as language_codes. An index of -1
        // throws ArrayIndexOutOfBoundsException.
        return app.resources.getStringArray(R.array.language_backend_codes)[getSelectedLanguageIndex(app)]
    }

    /**
     * Kullanıcının seçtiği dilin Locale değerini döner
     */
    fun getLocale(context: Context): Locale {
        // Same -1 case as above: an unknown stored code throws here instead of falling back.
        return Locale(context.resources.getStringArray(R.array.language_codes)[getSelectedLanguageIndex(context)])
    }

    private fun persist(languageCode: String) {
        sPref.edit().putString("prefLanguage", languageCode).apply()
    }
}
