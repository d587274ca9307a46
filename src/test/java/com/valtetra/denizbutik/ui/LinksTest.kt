/*
 * Robolectric tests of how the app is entered from outside: web links and push extras handed to
 * SplashActivity, a new push token reaching the messaging service, and a shake opening the request
 * inspector. Each link or push test goes through open, which launches the splash screen with the
 * intent, settles, then follows the MainActivity it starts. Results are then read from the front
 * fragment via shown or from a ProductDetailActivity start via startedProduct. ShopTestEnv.server
 * answers the paths the app sends it to resolve, and its records show which device tokens were
 * saved.
 */
package com.valtetra.denizbutik.ui

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.readystatesoftware.chuck.ChuckActivity
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.services.DenizButikFCMService
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.product.ProductDetailActivity
import com.valtetra.denizbutik.ui.activities.splash.SplashActivity
import com.valtetra.denizbutik.ui.activities.splash.WelcomeActivity
import com.valtetra.denizbutik.ui.fragments.account.AccountFragment
import com.valtetra.denizbutik.ui.fragments.account.StockNotificationsFragment
import com.valtetra.denizbutik.ui.fragments.basket.BasketFragment
import com.valtetra.denizbutik.ui.fragments.categories.ProductsFragment
import com.valtetra.denizbutik.ui.fragments.favourites.FavouritesFragment
import com.valtetra.denizbutik.ui.fragments.home.HomeFragment
import com.valtetra.denizbutik.ui.fragments.home.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class LinksTest {

    /**
     * Every test starts signed out; only the tests that need a member log in.
     */
    @Before
    fun signedOut() = Screens.reset()

    /** Starts the app from the launcher with intent and follows it to the main screen. */
    private fun open(intent: Intent): MainActivity {
        val splash = Screens.launch(SplashActivity::class.java, intent)
        // The 1500 passed to settle lets the splash screen finish routing before follow looks for
        // the started MainActivity.
        Screens.settle(1500)
        return Screens.follow(splash, MainActivity::class.java).also { Screens.settle() }
    }

    /**
     * Builds a VIEW intent for a path on the shop's site, as a browser would deliver a link; path
     * must begin with a slash.
     */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example$path"))

    /**
     * A push arrives as an intent carrying only the "deeplink" string extra, with no action or
     * data.
     */
    private fun push(deeplink: String) = Intent().putExtra("deeplink", deeplink)

    /**
     * The last fragment that isn't hidden is taken as the screen in front; last throws if every
     * fragment is hidden.
     */
    private val MainActivity.shown: Fragment get() = supportFragmentManager.fragments.last { !it.isHidden }

    /**
     * Consumes the next started activity and returns its argProductId only when it is
     * ProductDetailActivity. Null means nothing was started or another screen was, and -1 means
     * the extra was absent.
     */
    private fun MainActivity.startedProduct(): Int? = shadowOf(this).nextStartedActivity
        ?.takeIf { it.component?.className == ProductDetailActivity::class.java.name }?.getIntExtra("argProductId", -1)

    @Test
    fun pathLinksOpenTheirScreens() {
        ShopTestEnv.logIn()
        // Each of these paths maps straight to one screen; the path is passed as the assertion
        // message so a failure names it.
        mapOf(
            "/Sepetim" to BasketFragment::class.java, "/Favorilerim" to FavouritesFragment::class.java,
            "/StokAlarmListem" to StockNotificationsFragment::class.java, "/Hesabim" to AccountFragment::class.java,
        ).forEach { (path, screen) -> assertEquals(path, screen, open(link(path)).shown.javaClass) }
        // The keyword travels in the kelime query parameter and lands in the search box.
        val search = open(link("/Arama?kelime=elbise")).shown
        assertTrue(search is SearchFragment)
        assertEquals("elbise", search.requireView().findViewById<EditText>(R.id.eTxtSearch).text.toString())
        // The keyword is read decoded, without the parameters after it.
        val encoded = open(link("/Arama?kelime=keten%20elbise&utm_source=mail")).shown
        assertEquals("keten elbise", encoded.requireView().findViewById<EditText>(R.id.eTxtSearch).text.toString())
    }

    @Test
    fun otherLinksAreResolvedByTheServer() {
        // Paths without a fixed screen are resolved by the server: here one becomes product 1001
        // and another category 11.
        assertEquals(1001, open(link("/keten-midi-elbise-bej")).startedProduct())
        val category = open(link("/kadin/elbise")).shown
        assertTrue(category is ProductsFragment)
        assertEquals(11, category.requireArguments().getInt("argCategoryID"))
        // A page the server doesn't know leaves the home screen.
        val unknown = open(link("/yok-boyle-sayfa"))
        assertTrue(unknown.shown is HomeFragment)
        // The unknown page also starts no product screen.
        assertNull(unknown.startedProduct())
    }

    @Test
    fun pushDeeplinkOpensItsTarget() {
        // With "3/1002" the product screen opens for 1002, while "7" alone opens the basket.
        assertEquals(1002, open(push("3/1002")).startedProduct())
        assertTrue(open(push("7")).shown is BasketFragment)
        // A value that is no number is logged and leaves the home screen.
        assertTrue(open(push("sepet")).shown is HomeFragment)
    }

    @Test
    fun newPushTokenIsSavedForTheStoredMember() {
        ShopTestEnv.logIn()
        // onNewToken is called directly on a created service rather than through a push, and the
        // token is saved for the stored member in the background.
        Robolectric.buildService(DenizButikFCMService::class.java).create().get().onNewToken("token-i8")
        // Polls up to 50 times, settling 100 each round until the token appears among the member's
        // devices, so the final assert doesn't race the background save.
        repeat(50) { if ("token-i8" !in ShopTestEnv.server.devicesOf(ShopTestEnv.EMAIL)) Screens.settle(100) }
        assertTrue("token-i8" in ShopTestEnv.server.devicesOf(ShopTestEnv.EMAIL))
    }

    @Test
    fun shakeOpensTheInspectorWithTheAppsRequests() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer is added to the sensor manager before any activity launches, so
        // listeners registered at startup find it.
        shadowOf(sensors).addSensor(accelerometer)
        val splash = Screens.launch(SplashActivity::class.java)
        Screens.settle(1500)
        val welcome = Screens.follow(splash, WelcomeActivity::class.java)
        // A quarter second of strong shaking.
        for (i in 0..6) shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(20f, 20f, 20f))
                .setTimestamp(i * 50_000_000L).build()
        )
        // The shake is sent on WelcomeActivity, the screen a signed-out start reaches.
        val inspector = Screens.follow(welcome, ChuckActivity::class.java)
        // The inspector's content is read as a ScrollView wrapping one TextView that lists the
        // requests; either cast fails if the layout differs.
        val content = inspector.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView
        val requests = (content.getChildAt(0) as TextView).text.toString()
        // The sorting-variables request made at startup must appear with the server's base URL; on
        // failure the message prints the whole request list.
        assertTrue(requests, requests.contains("GET ${ShopTestEnv.server.baseUrl}ticimaxapi/products/GetProductSortingVariables"))
    }
}
