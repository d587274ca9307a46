package com.valtetra.denizbutik.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.splash.SplashActivity
import com.valtetra.denizbutik.ui.activities.splash.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's tour: starts the app from its launcher intent, goes splash, welcome, continue
 * without registering, main and each bottom tab, and leaves a PNG and the shown texts of every
 * screen in target/tour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTourTest {
    private val dir = File("target/tour").apply { mkdirs() }

    @Before
    fun signedOut() = Screens.reset()

    @Test
    fun tourFromLauncherThroughEveryTab() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component?.className)

        val splash = Screens.launch(SplashActivity::class.java, launcher)
        snap(splash, "1-splash")
        Screens.settle(1500)
        val welcome = Screens.follow(splash, WelcomeActivity::class.java)
        snap(welcome, "2-welcome")

        welcome.findViewById<View>(R.id.dBtnContinueWithoutRegisterSignIn).findViewById<View>(R.id.rrvContent).performClick()
        val main = Screens.follow(welcome, MainActivity::class.java)
        listOf("home", "categories", "favourites", "basket", "account").forEachIndexed { i, name ->
            Screens.tab(main, i)
            snap(main, "${3 + i}-main-$name")
        }
        // Each bottom label keeps to one line at 320 dp.
        val bar = main.findViewById<ViewGroup>(R.id.bottomNavigation)
        assertEquals(setOf(1), (0 until 5).map { bar.getChildAt(it).findViewById<TextView>(R.id.bottom_navigation_item_title).lineCount }.toSet())
    }

    /** Writes the activity's picture and the texts its visible views show. */
    private fun snap(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(Screens.texts(root).joinToString("\n", postfix = "\n"))
    }
}
