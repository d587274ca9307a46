/*
 * Sets up process-wide services at application start. attachBaseContext installs MultiDex first.
 * onCreate then starts Koin with the bus, API, preference and database modules, and initialises
 * analytics, a ViewPump font interceptor, locale switching from the language_codes resource, and
 * the Segmentify SDK. onConfigurationChanged forwards changes to LocaleChanger. A video cache
 * proxy is built on first request and kept on the application instance.
 */
package com.valtetra.denizbutik

import android.content.Context
import android.content.res.Configuration

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.franmontiel.localechanger.LocaleChanger
import com.valtetra.denizbutik.constants.Constants
import com.valtetra.denizbutik.di.apiModule
import com.valtetra.denizbutik.di.busModule
import com.valtetra.denizbutik.di.dbModule
import com.valtetra.denizbutik.di.prefModule
import com.valtetra.denizbutik.libs.videocache.HttpProxyCacheServer
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.segmentify.segmentifyandroidsdk.SegmentifyManager

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import java.util.Locale

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            // Koin starts before every other setup step, so any later step can resolve these
            // modules.
            modules(listOf(busModule, apiModule, prefModule, dbModule))
        }

        AnalyticsUtil.init(this)
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/SourceSansPro-Regular.otf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        // Each code becomes a language-only Locale, e.g. "tr" gives Locale("tr") with no country;
        // resource order is kept.
        val supportedLocaleChanges =
            resources.getStringArray(R.array.language_codes)
                .map { code -> Locale(code) }
                .toMutableList()

        LocaleChanger.initialize(getApplicationContext(), supportedLocaleChanges)
        // Sent from onCreate, so it fires once per application process, not once per activity.
        AnalyticsUtil.logEvent(Constants.ANALYTICS_SESSION_START)
        SegmentifyManager.config(this,"YOUR_SEGMENTIFY_API_KEY","https://per2.segmentify.com","shop.example")
        SegmentifyManager.setPushConfig("https://per1.gandalf.segmentify.com")
        SegmentifyManager.logStatus(true)
        // 604800 seconds is 7 × 24 × 3600, i.e. seven days.
        SegmentifyManager.setSessionKeepSecond(604800)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so secondary dex classes are loadable before any
        // setup code needs them.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleChanger.onConfigurationChanged();
    }

    private var proxy: HttpProxyCacheServer? = null

    /**
     * Reads the proxy through context.applicationContext, so every caller shares one process-wide
     * instance; the first call builds and stores it, and later calls return the stored one.
     */
    fun getProxy(context: Context): HttpProxyCacheServer {
        val app = context.applicationContext as App
        return app.proxy ?: app.newProxy(context).also { app.proxy = it }
    }

    private fun newProxy(context: Context): HttpProxyCacheServer {
        // Cache limits: 1024 × 1024 × 1024 = 1073741824 bytes, computed as Int (it fits) then
        // widened to Long, and at most 50 files.
        val server: HttpProxyCacheServer = HttpProxyCacheServer.Builder(context)
            .maxCacheSize((1024 * 1024 * 1024).toLong())
            .maxCacheFilesCount(50)
            .build()
        return server
    }
}
