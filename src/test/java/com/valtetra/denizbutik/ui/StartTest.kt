/*
 * Robolectric tests of the start flow: the splash screen with no one logged in, log-in, the checks
 * on the log-in and sign-up forms, sign-up followed by log-in, password reset, and the Facebook
 * and Google buttons. Each test begins with Screens.reset() in @Before and launches its first
 * screen with Screens.launch. It then fills and presses views, and checks the toast, the fields'
 * error state, or the activity that was started. Screens.follow carries a test on to the activity
 * it expects next. The helpers logIn, tap and flagged hold how the app's own widgets are filled,
 * pressed and read.
 */
package com.valtetra.denizbutik.ui

import android.app.Activity
import com.facebook.FacebookActivity
import com.facebook.login.FacebookLoginAnswer
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.libs.florent37.expansionpanel.ExpansionLayout
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.splash.ResetPasswordActivity
import com.valtetra.denizbutik.ui.activities.splash.SplashActivity
import com.valtetra.denizbutik.ui.activities.splash.WelcomeActivity
import com.valtetra.denizbutik.ui.widgets.DenizEditText
import com.valtetra.denizbutik.ui.widgets.DenizPhoneEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun signedOut() = Screens.reset()

    @Test
    fun startWithoutLoginLandsOnWelcome() {
        val splash = Screens.launch(SplashActivity::class.java)
        // The splash screen gets 1500 ms through settle before follow is asked for
        // WelcomeActivity, the screen expected when no one is logged in.
        Screens.settle(1500)
        Screens.follow(splash, WelcomeActivity::class.java)
    }

    @Test
    fun logInLandsOnMainWithTheMembersName() {
        val welcome = Screens.launch(WelcomeActivity::class.java)
        // logIn settles by itself, so follow can look for MainActivity straight after it.
        logIn(welcome, ShopTestEnv.EMAIL, ShopTestEnv.PASSWORD)
        val main = Screens.follow(welcome, MainActivity::class.java)
        // Tab 4 is the same tab that AccountTest opens as the account tab, and the member's full
        // name must appear there.
        Screens.tab(main, 4)
        Screens.assertShows(main, "Ayşe Yılmaz")
    }

    @Test
    fun wrongPasswordAndEmptyFieldsShowTheAppsMessages() {
        val welcome = Screens.launch(WelcomeActivity::class.java)
        // An empty password must be stopped on the form: the password field shows its error state
        // and no activity is started.
        logIn(welcome, ShopTestEnv.EMAIL, "")
        assertTrue(flagged(welcome, R.id.deTxtPasswordSignIn))
        // nextStartedActivity pops the next started intent, so null means the refused log-in
        // opened nothing.
        assertNull(shadowOf(welcome).nextStartedActivity)

        // A wrong password gets past the field checks but is refused, which shows as this exact
        // toast, and again no new activity is started.
        logIn(welcome, ShopTestEnv.EMAIL, "wrong.pass")
        assertEquals("The user name or password is incorrect.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(welcome).nextStartedActivity)

        // Sign-up with nothing filled in flags every field and asks for the terms.
        welcome.findViewById<View>(R.id.txtSignUpBottom).performClick()
        tap(welcome, R.id.dBtnSignUp)
        // The toast is compared with the app's own string resource, not with a literal.
        assertEquals(welcome.getString(R.string.warning_privacy_check), ShadowToast.getTextOfLatestToast())
        // All five sign-up fields must be flagged, including the phone field, which is a
        // DenizPhoneEditText rather than a DenizEditText.
        listOf(R.id.deTxtName, R.id.deTxtSurname, R.id.deTxtEmail, R.id.deTxtPassword, R.id.dePhoneTxt)
            .forEach { assertTrue(flagged(welcome, it)) }
    }

    @Test
    fun signUpThenLogIn() {
        // System.nanoTime gives each run a different address, so this sign-up never uses an
        // address that an earlier run registered.
        val email = "new${System.nanoTime()}@example.com"
        val welcome = Screens.launch(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.txtSignUpBottom).performClick()
        welcome.findViewById<DenizEditText>(R.id.deTxtName).setText("Zeynep")
        welcome.findViewById<DenizEditText>(R.id.deTxtSurname).setText("Kaya")
        welcome.findViewById<DenizEditText>(R.id.deTxtEmail).setText(email)
        welcome.findViewById<DenizEditText>(R.id.deTxtPassword).setText("Zeynep.99")
        welcome.findViewById<DenizPhoneEditText>(R.id.dePhoneTxt).setText("5321234567")
        // Clicking the box ticks the terms. Without it, the sign-up press ends in the privacy
        // warning checked in the previous test.
        welcome.findViewById<View>(R.id.cBoxTermsAndPrivacy).performClick()
        tap(welcome, R.id.dBtnSignUp)
        Screens.settle(1500)
        Screens.follow(welcome, MainActivity::class.java)

        // A second reset makes the second half start from a fresh WelcomeActivity. It must then
        // log in with the new address and password, which shows the account was stored.
        Screens.reset()
        val again = Screens.launch(WelcomeActivity::class.java)
        logIn(again, email, "Zeynep.99")
        val main = Screens.follow(again, MainActivity::class.java)
        Screens.tab(main, 4)
        Screens.assertShows(main, "Zeynep Kaya")
    }

    @Test
    fun resetPassword() {
        val welcome = Screens.launch(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.txtForgotPassword).performClick()
        val reset = Screens.follow(welcome, ResetPasswordActivity::class.java)
        reset.findViewById<DenizEditText>(R.id.deTxtEmail).setText(ShopTestEnv.EMAIL)
        tap(reset, R.id.dBtnResetPassword)
        Screens.settle(1500)
        // The expected toast names the address typed above, so it passes only while
        // ShopTestEnv.EMAIL is that address.
        assertEquals("A link to reset your password has been sent to ayse@example.com.", ShadowToast.getTextOfLatestToast())
        // Once the link is sent, the reset screen closes itself.
        assertTrue(reset.isFinishing)
    }

    @Test
    fun facebookLogInAnsweredLandsOnMain() {
        val welcome = Screens.launch(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.llFacebook).performClick()
        // The Facebook button must start an activity for result. nextStartedActivityForResult pops
        // that request together with its intent.
        val asked = shadowOf(welcome).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, asked.intent.component?.className)
        // Returns RESULT_OK to welcome as the Facebook screen would, with the answer built from
        // the same request intent and a token. The app must then finish the log-in and open
        // MainActivity.
        shadowOf(welcome).receiveResult(asked.intent, Activity.RESULT_OK, FacebookLoginAnswer.loggedIn(asked.intent, "fb-token-ayse"))
        Screens.settle(1500)
        Screens.follow(welcome, MainActivity::class.java)
    }

    @Test
    fun googleSignInWithoutPlayServicesShowsTheError() {
        val welcome = Screens.launch(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.llgoogle).performClick()
        val asked = shadowOf(welcome).nextStartedActivityForResult
        // The served sign-in screen answers itself: without Play services it fails.
        val hub = shadowOf(Screens.launch(SignInHubActivity::class.java, asked.intent))
        // Passes on the result code and intent that the hub screen set, so welcome handles the
        // hub's own failure rather than one made up by the test.
        shadowOf(welcome).receiveResult(asked.intent, hub.resultCode, hub.resultIntent)
        // The toast must be the failed status code followed by a colon and a space.
        assertEquals("${GoogleSignInStatusCodes.SIGN_IN_FAILED}: ", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Fills the sign-in email and password, presses enter, and settles for 1500 ms. Callers can
     * then check toasts, field states or started activities right away.
     */
    private fun logIn(welcome: Activity, email: String, password: String) {
        welcome.findViewById<DenizEditText>(R.id.deTxtEmailSignIn).setText(email)
        welcome.findViewById<DenizEditText>(R.id.deTxtPasswordSignIn).setText(password)
        welcome.findViewById<View>(R.id.btnEnter).performClick()
        Screens.settle(1500)
    }

    /** Taps one of the app's own buttons, which listen on their inner shape. */
    private fun tap(activity: Activity, id: Int) =
        activity.findViewById<View>(id).findViewById<View>(R.id.rrvContent).performClick()

    /** Whether the form field shows the app's error state. */
    private fun flagged(activity: Activity, id: Int) =
        activity.findViewById<View>(id).findViewById<ExpansionLayout>(R.id.expansionLayout).isExpanded
}
