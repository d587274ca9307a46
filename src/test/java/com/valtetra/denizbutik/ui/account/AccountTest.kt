/*
 * Robolectric tests of the account tab and the screens it opens: the guest card, the member menu,
 * the profile, the password, notification and language settings, the help and legal links, gift
 * vouchers, wishes, support tickets and sign-out. Most tests log in through accountTab, which
 * opens tab 4 of MainActivity. They then move around with the private helpers. tap finds a menu
 * row by its text in the list of the fragment on top, view, edit and list read that fragment's
 * views, and pick answers the selection sheets. Results are checked in toasts, in the fragment on
 * top, and in MemberRepo, whose async calls are awaited inside io. A language choice outlives a
 * single test, so the locale and the stored language are captured in @Before and written back in
 * @After.
 */
package com.valtetra.denizbutik.ui.account

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.franmontiel.localechanger.LocaleChanger
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.Screens.press
import com.valtetra.denizbutik.Screens.settle
import com.valtetra.denizbutik.Screens.top
import com.valtetra.denizbutik.constants.Constants
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.db.daos.UserDao
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.splash.SplashActivity
import com.valtetra.denizbutik.ui.activities.splash.WelcomeActivity
import com.valtetra.denizbutik.ui.fragments.account.AccountSettingsFragment
import com.valtetra.denizbutik.ui.fragments.account.AddressesFragment
import com.valtetra.denizbutik.ui.fragments.account.ChangePasswordFragment
import com.valtetra.denizbutik.ui.fragments.account.LanguageSettingsFragment
import com.valtetra.denizbutik.ui.fragments.account.MyGiftVouchersFragment
import com.valtetra.denizbutik.ui.fragments.account.NotificationPreferencesFragment
import com.valtetra.denizbutik.ui.fragments.account.SubscriptionInfoFragment
import com.valtetra.denizbutik.ui.fragments.account.SupportDemandAddFragment
import com.valtetra.denizbutik.ui.fragments.account.SupportDemandsFragment
import com.valtetra.denizbutik.ui.fragments.account.WishAddUpdateFragment
import com.valtetra.denizbutik.ui.fragments.account.WishesFragment
import com.valtetra.denizbutik.ui.widgets.DenizEditText
import com.valtetra.securepref.SecurePref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * This is a getter, not a stored value: SecurePref is looked up in Koin's global context on
     * every use, so it always reads the instance Koin holds at that moment.
     */
    private val pref get() = GlobalContext.get().get<SecurePref>()
    private lateinit var locale: Locale
    private var language: String? = null

    @Before
    fun signedOut() {
        Screens.reset()
        // Both are captured after the reset but before any test step. JUnit runs @After even when
        // a test fails, so they are always restored.
        locale = LocaleChanger.getLocale()
        language = pref.getString(Constants.PREF_LANGUAGE, null)
    }

    /** The chosen language lives in the process and its preferences: put back what was there. */
    @After
    fun languageAsBefore() {
        pref.edit().putString(Constants.PREF_LANGUAGE, language).apply()
        LocaleChanger.setLocale(locale)
    }

    @Test
    fun guestSeesLogInCard() {
        val splash = Screens.launch(SplashActivity::class.java)
        settle(1500)
        val welcome = Screens.follow(splash, WelcomeActivity::class.java)
        // Continuing without registering makes a guest. The guest's account tab has a single row,
        // a card whose button must start WelcomeActivity.
        press(welcome.findViewById(R.id.dBtnContinueWithoutRegister))
        val main = Screens.follow(welcome, MainActivity::class.java)
        Screens.tab(main, 4)
        val rv = main.list()
        assertEquals(1, rv.adapter!!.itemCount)
        press(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnAction))
        assertEquals(WelcomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun memberMenuRowsOpenTheirScreens() {
        val main = accountTab()
        assertEquals(13, main.list().adapter!!.itemCount)
        // The first loop opens each row from the account menu and then backs out, except for
        // AccountSettingsFragment, which must stay last. The second loop's rows are found in the
        // settings list, so that screen has to be on top, and each row backs out to it.
        for ((row, screen) in listOf(
            R.string.my_gift_vouchers to MyGiftVouchersFragment::class.java,
            R.string.my_demand_list to WishesFragment::class.java,
            R.string.my_support_demands to SupportDemandsFragment::class.java,
            R.string.language_settings to LanguageSettingsFragment::class.java,
            R.string.my_account_settings to AccountSettingsFragment::class.java
        )) {
            main.tap(row)
            assertEquals(screen, top(main).javaClass)
            if (screen != AccountSettingsFragment::class.java) back(main)
        }
        for ((row, screen) in listOf(
            R.string.subscription_info to SubscriptionInfoFragment::class.java,
            R.string.my_address_info to AddressesFragment::class.java,
            R.string.password_change to ChangePasswordFragment::class.java,
            R.string.notification_preferences to NotificationPreferencesFragment::class.java
        )) {
            main.tap(row)
            assertEquals(screen, top(main).javaClass)
            back(main)
        }
    }

    @Test
    fun profileIsSaved() {
        val main = settings()
        main.tap(R.string.subscription_info)
        // settle(1000) gives the profile form time to load before it is edited.
        settle(1000)
        main.edit(R.id.deTxtOccupation).setText("Mühendis")
        press(main.view(R.id.dBtnSave))
        assertEquals("Your details have been saved.", ShadowToast.getTextOfLatestToast())
        // The member held by MemberRepo must carry the new job title. The city, which the test
        // never touches, must still be 34 after the save.
        assertEquals("Mühendis", MemberRepo.getMember()!!.jobTitle)
        assertEquals(34, MemberRepo.getMember()!!.cityID)
    }

    @Test
    fun passwordIsChanged() {
        // A second member, logged in directly through MemberRepo. Changing this member's password
        // leaves the ShopTestEnv credentials, which the other tests log in with, as they are.
        io { MemberRepo.loginAsync("mehmet@example.com", "Mehmet.5678").await() }
        val main = Screens.mainTab(4)
        main.tap(R.string.my_account_settings)
        main.tap(R.string.password_change)
        main.edit(R.id.deTxtCurrentPassword).setText("Mehmet.5678")
        main.edit(R.id.deTxtNewPassword).setText("Mehmet.9999")
        main.edit(R.id.deTxtNewPasswordAgain).setText("Mehmet.9999")
        press(main.view(R.id.dBtnUpdate))
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast())
        // A successful change goes back to the account settings screen, so password_change can be
        // tapped again there.
        assertEquals(AccountSettingsFragment::class.java, top(main).javaClass)
        // Changes the password back. The closing log-in with the original password confirms that
        // the member ends the test as it started.
        main.tap(R.string.password_change)
        main.edit(R.id.deTxtCurrentPassword).setText("Mehmet.9999")
        main.edit(R.id.deTxtNewPassword).setText("Mehmet.5678")
        main.edit(R.id.deTxtNewPasswordAgain).setText("Mehmet.5678")
        press(main.view(R.id.dBtnUpdate))
        io { MemberRepo.loginAsync("mehmet@example.com", "Mehmet.5678").await() }
    }

    @Test
    fun passwordChecksStopTheRequest() {
        val main = settings()
        main.tap(R.string.password_change)
        // Pressed with every field empty, the app answers with warning_new_current_password.
        press(main.view(R.id.dBtnUpdate))
        assertEquals(main.getString(R.string.warning_new_current_password), ShadowToast.getTextOfLatestToast())
        main.edit(R.id.deTxtCurrentPassword).setText(ShopTestEnv.PASSWORD)
        main.edit(R.id.deTxtNewPassword).setText("Yeni.1234")
        // New passwords that differ give a different warning, and the new-password field is also
        // emptied.
        main.edit(R.id.deTxtNewPasswordAgain).setText("Yeni.5678")
        press(main.view(R.id.dBtnUpdate))
        assertEquals(main.getString(R.string.warning_new_passwords), ShadowToast.getTextOfLatestToast())
        assertTrue(main.edit(R.id.deTxtNewPassword).isEmpty())
        // New password equal to the current one (ShopTestEnv.PASSWORD in both) brings back the
        // same warning as empty fields, and the screen stays on ChangePasswordFragment.
        main.edit(R.id.deTxtNewPassword).setText(ShopTestEnv.PASSWORD)
        main.edit(R.id.deTxtNewPasswordAgain).setText(ShopTestEnv.PASSWORD)
        press(main.view(R.id.dBtnUpdate))
        assertEquals(main.getString(R.string.warning_new_current_password), ShadowToast.getTextOfLatestToast())
        assertEquals(ChangePasswordFragment::class.java, top(main).javaClass)
    }

    @Test
    fun notificationPreferencesAreSaved() {
        val main = settings()
        main.tap(R.string.notification_preferences)
        // Read before either switch is pressed. Each click is followed by settle before the next
        // switch is pressed or the member is read again.
        val before = MemberRepo.getMember()!!
        main.view(R.id.switchEmail).performClick()
        settle()
        main.view(R.id.switchSms).performClick()
        settle()
        val after = MemberRepo.getMember()!!
        assertEquals(!before.eMailPermission, after.eMailPermission)
        assertEquals(!before.smsPermission, after.smsPermission)
        // The SMS flag read through getUserAsync(false) must match the flag on the repo's member.
        assertEquals(after.smsPermission, io { MemberRepo.getUserAsync(false).await() }.smsPermission)
    }

    @Test
    fun languageIsAppliedAndScreenRecreated() {
        var main = accountTab()
        // Positions of R.array.language_codes, and a text the account tab shows in that language.
        // The picker marks the stored language (tr when none is stored), and picking the marked
        // one changes nothing, so English comes first.
        val english = Triple(1, "en", "Account Settings")
        // Each pass opens language settings, picks the row, and expects the code to be stored in
        // preferences and MainActivity to finish and send a restart intent. For example, the first
        // pass picks row 1, stores "en", and expects "Account Settings" on the relaunched tab.
        for ((index, code, shown) in listOf(english, Triple(0, "tr", "Hesap Ayarları"), english)) {
            main.tap(R.string.language_settings)
            main.tap(R.string.input_language)
            pick(index)
            assertEquals(code, pref.getString(Constants.PREF_LANGUAGE, null))
            val intent = shadowOf(main).nextStartedActivity
            assertTrue(main.isFinishing)
            // main is replaced by the relaunched activity, so the next pass works on the screen in
            // the new language.
            main = Screens.launch(MainActivity::class.java, intent)
            assertEquals(code, main.resources.configuration.locales[0].language)
            Screens.tab(main, 4)
            assertTrue(Screens.texts(main.list()).contains(shown))
        }
    }

    @Test
    fun helpTermsAndPrivacyOpenTheirPages() {
        val main = accountTab()
        main.tap(R.string.help_center)
        // The help row must open the help-center address in an ACTION_VIEW intent, which viewed
        // checks.
        assertEquals(Constants.URL_HELP_CENTER, shadowOf(main).nextStartedActivity.viewed())
        // The terms and privacy links are on the welcome screen, so the test resets and goes
        // through the splash screen to reach it.
        Screens.reset()
        val splash = Screens.launch(SplashActivity::class.java)
        settle(1500)
        val welcome = Screens.follow(splash, WelcomeActivity::class.java)
        // The text view holding the privacy-policy phrase carries its links as ClickableSpans, and
        // each one is clicked with that view.
        val text = texts(welcome.window.decorView).first { it.text.contains(welcome.getString(R.string.privacy_policy)) }
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.forEach { it.onClick(text) }
        // The intents are compared as sets, so the order of the two spans in the text does not
        // matter. Each nextStartedActivity call pops one intent.
        assertEquals(setOf(Constants.URL_TERMS_AND_CONDITIONS, Constants.URL_PRIVACY_POLICY),
            setOf(shadowOf(welcome).nextStartedActivity.viewed(), shadowOf(welcome).nextStartedActivity.viewed()))
    }

    @Test
    fun giftVouchersAreListed() {
        val main = accountTab()
        main.tap(R.string.my_gift_vouchers)
        val codes = texts(main.list()).map { it.text.toString() }
        // Voucher codes are found by scanning every TextView under the list.
        assertTrue(codes.containsAll(listOf("HOSGELDIN50", "YUZDE10")))
        // Mehmet's only voucher has expired: he sees the empty row.
        Screens.reset()
        io { MemberRepo.loginAsync("mehmet@example.com", "Mehmet.5678").await() }
        val other = Screens.mainTab(4)
        other.tap(R.string.my_gift_vouchers)
        // The empty row is recognised by its title string.
        assertTrue(texts(other.list()).any { it.text == other.getString(R.string.not_found_gift_vouchers_title) })
    }

    @Test
    fun wishListIsAddedEditedToggledSentAndDeleted() {
        val main = accountTab()
        main.tap(R.string.my_demand_list)
        main.add()
        assertEquals(WishAddUpdateFragment::class.java, top(main).javaClass)
        // Saving an empty form must keep the form on top.
        press(main.view(R.id.dBtnSave))
        assertEquals(WishAddUpdateFragment::class.java, top(main).javaClass)
        main.edit(R.id.inDefinition).setText("Doğum günü")
        main.edit(R.id.inDescription).setText("Hediyeler")
        press(main.view(R.id.dBtnSave))
        assertEquals(WishesFragment::class.java, top(main).javaClass)
        // single fails when no wish, or more than one wish, has this definition, so a wish of that
        // name left over from an earlier run breaks the test. Later steps use only its id and its
        // isActive as read here, before the toggle.
        var wish = io { MemberRepo.getWishesAsync().await() }.single { it.definition == "Doğum günü" }

        // Renames the wish through its edit link. From here on, rows are found by the new name.
        press(main.wishRow("Doğum günü").findViewById(R.id.txtEdit))
        main.edit(R.id.inDefinition).setText("Yılbaşı")
        press(main.view(R.id.dBtnSave))
        main.wishRow("Yılbaşı").findViewById<CompoundButton>(R.id.switchActive).performClick()
        settle()
        // isActive was read before the toggle, so the copy fetched from MemberRepo must now hold
        // the opposite value.
        assertEquals(!wish.isActive, io { MemberRepo.getWishesAsync().await() }.single { it.id == wish.id }.isActive)

        press(main.wishRow("Yılbaşı").findViewById(R.id.txtSendEmail))
        // The send link opens a dialog that takes the recipient's address.
        val mail = ShadowDialog.getLatestDialog()
        mail.findViewById<DenizEditText>(R.id.inEmail).setText("dost@example.com")
        press(mail.findViewById(R.id.dBtnSend))
        assertEquals(main.getString(R.string.success_send_wish_email), ShadowToast.getTextOfLatestToast())

        // Deletion needs the positive button of the confirm dialog, after which the wish must be
        // gone from MemberRepo's list.
        press(main.wishRow("Yılbaşı").findViewById(R.id.txtDelete))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        settle()
        assertTrue(io { MemberRepo.getWishesAsync().await() }.none { it.id == wish.id })
    }

    @Test
    fun supportTicketIsAddedWithSubject() {
        val main = accountTab()
        main.tap(R.string.my_support_demands)
        main.add()
        assertEquals(SupportDemandAddFragment::class.java, top(main).javaClass)
        press(main.view(R.id.comboSubject))
        // Picks row 1 of the subject sheet. The stored ticket must then have subject 2.
        pick(1)
        // A subject without a message must not save.
        press(main.view(R.id.dBtnSave))
        assertEquals(SupportDemandAddFragment::class.java, top(main).javaClass)
        main.edit(R.id.inMessage).setText("Kargom nerede?")
        press(main.view(R.id.dBtnSave))
        assertEquals(SupportDemandsFragment::class.java, top(main).javaClass)
        // first() is taken as the new ticket, so this relies on MemberRepo listing the latest
        // ticket first.
        val ticket = io { MemberRepo.getSupportTicketsAsync().await() }.first()
        assertEquals("Kargom nerede?", ticket.message)
        assertEquals(2, ticket.subjectID)
        assertTrue(texts(main.list()).any { it.text.toString() == "Kargom nerede?" })
    }

    @Test
    fun signOutFromMenuOrSettingsReturnsToWelcome() {
        // Runs twice: first signing out from the menu, then from the settings screen. Each pass
        // logs in again and puts product 100101 in the cart, so clearing the cart can be checked.
        for (fromSettings in listOf(false, true)) {
            val main = accountTab()
            io { MemberRepo.addToCartAsync(100101).await() }
            if (fromSettings) main.tap(R.string.my_account_settings)
            main.tap(R.string.safe_sign_out)
            // Sign-out must clear the member, the access data, the cart and the favourites in
            // UserDao, and must start WelcomeActivity.
            assertNull(MemberRepo.getMember())
            assertNull(MemberRepo.getAccess())
            assertFalse(MemberRepo.isInCart(100101))
            assertTrue(GlobalContext.get().get<UserDao>().getFavourites().isEmpty())
            assertEquals(WelcomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    private fun accountTab(): MainActivity {
        ShopTestEnv.logIn()
        return Screens.mainTab(4)
    }

    private fun settings() = accountTab().apply { tap(R.string.my_account_settings) }

    /**
     * settle after back lets the fragment pop finish before top is read.
     */
    private fun back(main: MainActivity) {
        main.onBackPressed()
        settle()
    }

    /**
     * Asserts that the intent is ACTION_VIEW and returns its data URI as a string. The !! fails
     * the test when the intent has no data.
     */
    private fun Intent.viewed(): String {
        assertEquals(Intent.ACTION_VIEW, action)
        return dataString!!
    }

    /** Picks row [index] of the selection sheet on screen and confirms. */
    private fun pick(index: Int) {
        val sheet = ShadowDialog.getLatestDialog()
        val rv = sheet.findViewById<RecyclerView>(R.id.rvSelection)
        // settle(100) lets the sheet's list lay out its rows. findViewHolderForAdapterPosition
        // gives null for a row that is not laid out, and the !! would then fail.
        settle(100)
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        settle()
        // txtOk confirms the choice after the row has been clicked.
        sheet.findViewById<View>(R.id.txtOk).performClick()
        settle()
    }

    /** Taps the list's first row: its add row, or the add button of its empty row. */
    private fun MainActivity.add() {
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        // An empty list's first row has a btnAction. An add row has none, so the row itself is
        // pressed.
        press(row.findViewById(R.id.btnAction) ?: row)
    }

    /**
     * requireView throws when the fragment on top has no view.
     */
    private fun MainActivity.view(id: Int): View = top(this).requireView().findViewById(id)

    private fun MainActivity.edit(id: Int): DenizEditText = view(id) as DenizEditText

    /**
     * Takes the first RecyclerView found under the top fragment's view. views lists views
     * depth-first, each parent before its children.
     */
    private fun MainActivity.list(): RecyclerView = views(top(this).requireView()).filterIsInstance<RecyclerView>().first()

    private fun MainActivity.wishRow(name: String): View {
        val rv = list()
        // Only rows currently attached as children are searched, so a wish scrolled out of view is
        // not found and first throws.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { row -> texts(row).any { it.text.toString() == name } }
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filterIsInstance<TextView>()

    /** Taps the row of the visible screen's list whose text starts with [text]. */
    private fun MainActivity.tap(text: Int) {
        val rv = list()
        // Cuts the string at its first %, so a row whose text comes from a format string still
        // matches on its fixed opening. A string with no % is kept whole.
        val label = getString(text).substringBefore("%")
        for (i in 0 until rv.adapter!!.itemCount) {
            // Scrolling first gives row i a view holder. Without it,
            // findViewHolderForAdapterPosition could return null for a row off screen.
            rv.scrollToPosition(i)
            settle(40)
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
            // The null-safe call skips rows that have no txtContent.
            if (row.findViewById<TextView>(R.id.txtContent)?.text?.startsWith(label) == true) {
                row.performClick()
                settle()
                return
            }
        }
        throw AssertionError("no row $label")
    }
}
