package com.valtetra.denizbutik

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

    /** Starts the app from its launcher, signed in, and opens [tab] of the MainActivity it reaches. */
    fun mainTab(tab: Int): MainActivity {
        val splash = launch(SplashActivity::class.java)
        settle(1500)
        val main = follow(splash, MainActivity::class.java)
        tab(main, tab)
        return main
    }

    /** The fragment on top of the activity's visible stack. */
    fun top(activity: FragmentActivity): Fragment = activity.supportFragmentManager.fragments.last { it.isVisible }

    /** Taps a view; the app's buttons and combos take clicks on their inner content. */
    fun press(view: View) {
        (view.findViewById<View>(R.id.rrvContent) ?: view.findViewById<View>(R.id.llMain) ?: view).performClick()
        settle()
    }

    /** Taps the bottom bar's item at [position] and lets the tab's screen load. */
    fun tab(main: MainActivity, position: Int) {
        main.findViewById<ViewGroup>(R.id.bottomNavigation).getChildAt(position).performClick()
        settle(1500)
    }

    /** The texts of the shown text views under [root], in layout order. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOfNotNull(root.text.toString().takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Asserts that [activity] shows [text] somewhere. */
    fun assertShows(activity: Activity, text: String) {
        val shown = texts(activity.window.decorView)
        assertTrue("$text not in $shown", shown.any { text in it })
    }

    /** The shown text views under [root] whose text is [text]. */
    fun withText(root: View, text: String) = withText(root) { it == text }

    /** The shown text views under [root] whose text matches. */
    fun withText(root: View, match: (String) -> Boolean): List<TextView> = when {
        root is TextView && match(root.text.toString()) && root.isShown -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), match) }
        else -> emptyList()
    }

    /** Taps the only shown view with [text] under [root] as [tap] does. */
    fun tap(root: View, text: String) = tap(withText(root, text).single())

    /** Taps [view], or its nearest clickable ancestor, then settles. */
    fun tap(view: View) {
        var target = view
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /** Types [text] into [field], an EditText or a form view holding one. */
    fun type(field: View, text: String) {
        editText(field)!!.setText(text)
        settle()
    }

    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    /** The root view of the dialog shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
}
