package com.valtetra.denizbutik

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.data.repos.MemberRepo
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app's screens under Robolectric the way Android would: activities are started from
 * the intents the app sends, and time passes on the main looper while the app's background work
 * talks to the stand-in server.
 */
object Screens {

    /** Points the app at the stand-ins and starts signed out. */
    fun reset() {
        ShopTestEnv.start()
        // Clearing cookies hands work to the main thread, which is this one.
        val job = MemberRepo.logOut()
        while (job.isActive) settle(20)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Lets ms of main-looper time pass, in small steps so background work can answer. */
    fun settle(ms: Long = 500) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((ms / 20).toInt().coerceAtLeast(1)) {
            looper.idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        looper.idle()
    }

    /** Starts the activity that [from] started last, which must be a [cls]. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return launch(cls, intent)
    }
}
