package com.valtetra.denizbutik.data

import android.os.Looper
import com.facebook.FacebookSdk
import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.di.apiModule
import com.valtetra.denizbutik.di.busModule
import com.valtetra.denizbutik.di.dbModule
import com.valtetra.denizbutik.di.prefModule
import com.valtetra.denizbutik.utils.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopstub.ShopServer

/**
 * One stand-in shop server and one Koin graph for all data-layer tests: the repos are objects
 * that keep what Koin gave them first.
 */
object ShopTestEnv {
    const val EMAIL = "ayse@example.com"
    const val PASSWORD = "Ayse.1234"

    private val server by lazy { ShopServer().start() }

    fun start() {
        if (GlobalContext.getOrNull() == null) {
            System.setProperty("shop.api.url", server.baseUrl)
            startKoin {
                androidContext(RuntimeEnvironment.getApplication())
                modules(listOf(busModule, apiModule, prefModule, dbModule))
            }
        }
        // As App.onCreate does; the app's manifest names no Facebook app id, which AnalyticsUtil's
        // event logger needs.
        val app = RuntimeEnvironment.getApplication()
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.sdkInitialize(app)
        AnalyticsUtil.init(app)
        SegmentifyManager.config(app, "YOUR_SEGMENTIFY_API_KEY", "https://per2.segmentify.com", "shop.example")
    }

    /** Runs block on IO and waits for it, running the main looper meanwhile. */
    fun <T> io(block: suspend CoroutineScope.() -> T): T {
        val result = GlobalScope.async(Dispatchers.IO, block = block)
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return runBlocking { result.await() }
    }

    fun logIn() = io { MemberRepo.loginAsync(EMAIL, PASSWORD).await() }
}
