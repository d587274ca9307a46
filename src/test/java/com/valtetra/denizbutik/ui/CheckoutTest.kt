/*
 * UI tests of checkout, from adding to the basket through delivery and payment to the result step.
 * Each test starts signed in with an empty server cart and no voucher. A new order is told apart
 * by comparing order ids read before and after. Helpers click whichever view actually listens,
 * pick rows from the bottom sheet on screen, and move OrderActivity from its basket step to
 * delivery and payment. Every tap settles, so server answers land before the next step reads the
 * screen.
 */
package com.valtetra.denizbutik.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.valtetra.extentionlibrary.format
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.data.models.BasketAnonymousModel
import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.OrderActivity
import com.valtetra.denizbutik.ui.activities.WebViewActivity
import com.valtetra.denizbutik.ui.activities.product.ProductDetailActivity
import com.valtetra.denizbutik.ui.activities.splash.WelcomeActivity
import com.valtetra.denizbutik.ui.adapters.BasketAdapter
import com.valtetra.denizbutik.ui.fragments.account.AddressAddUpdateFragment
import com.valtetra.denizbutik.ui.fragments.account.AddressesFragment
import com.valtetra.denizbutik.ui.fragments.basket.BasketFragment
import com.valtetra.denizbutik.ui.fragments.favourites.FavouritesFragment
import com.valtetra.denizbutik.ui.fragments.order.OrderBasketFragment
import com.valtetra.denizbutik.ui.fragments.order.OrderDeliveryFragment
import com.valtetra.denizbutik.ui.fragments.order.OrderPaymentFragment
import com.valtetra.denizbutik.ui.fragments.order.OrderResultFragment
import com.valtetra.denizbutik.ui.widgets.DenizCreditCardEditText
import com.valtetra.denizbutik.ui.widgets.DenizEditText
import com.valtetra.denizbutik.ui.widgets.DenizPhoneEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    /** Ayşe, signed in, with an empty cart and no voucher: what other tests left is cleared. */
    @Before
    fun signedInWithEmptyCart() {
        // Resetting before signing in means each test starts from the signed-out state, whatever
        // an earlier test left.
        Screens.reset()
        ShopTestEnv.logIn()
        emptyCart()
    }

    private fun emptyCart() = io {
        // Removing a voucher can fail when none is applied. runCatching keeps that failure from
        // ending the setup.
        runCatching { MemberRepo.removeGiftVoucherAsync().await() }
        // Each row is removed with its whole quantity, so the server cart ends up empty. A null
        // cart skips the loop.
        MemberRepo.getCartsAsync().await()?.products?.forEach { MemberRepo.removeFromCartAsync(it.variantID, it.quantity).await() }
    }

    private fun cart() = io { MemberRepo.getCartsAsync().await() }!!

    /** Starts the main screen on its basket tab. */
    private fun basketTab(): BasketFragment {
        val main = Screens.launch(MainActivity::class.java)
        // Index 3 selects the basket tab. single below fails unless exactly one BasketFragment is
        // attached.
        main.changeMainFragmentRootOutside(3)
        Screens.settle()
        return main.supportFragmentManager.fragments.filterIsInstance<BasketFragment>().single()
    }

    private fun orderIds() = io { MemberRepo.getOrdersAsync().await() }.map { it.id }.toSet()

    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
    private fun Fragment.tap(id: Int) = tap(view(id))

    /** Taps a view where it listens: the app's buttons and combos listen on an inner view. */
    private fun tap(v: View) {
        // find walks the tree depth first from v, so the first view in tree order that has a click
        // listener receives the click. The !! throws when there is none.
        find(v) { it.hasOnClickListeners() }!!.performClick()
        Screens.settle()
    }
    private fun row(rv: View, position: Int): View =
        (rv as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The newest fragment of the type is taken as the current step, since earlier steps can stay
     * in the manager after moving on.
     */
    private inline fun <reified T : Fragment> Activity.shown(): T =
        (this as OrderActivity).supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** Taps a row of the selection sheet the app shows, then its confirm button. */
    private fun pick(position: Int) {
        // The last showing BottomSheetDialog is the sheet the previous tap opened. Its first
        // RecyclerView in tree order holds the choices.
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing && it is BottomSheetDialog }.window!!.decorView
        tap(row(find(sheet) { it is RecyclerView }!!, position))
        // Sheets confirm through either txtOk or btnSelectSize, depending on the layout.
        tap(find(sheet) { it.id == R.id.txtOk || it.id == R.id.btnSelectSize }!!)
    }

    /**
     * Tests the view itself, then searches each child subtree in order, and gives null when
     * nothing in the tree matches.
     */
    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** Basket step → delivery step with Ayşe's saved address and the first cargo company. */
    private fun checkoutToDelivery(variant: Int = 100901): OrderActivity = checkoutScreenToDelivery(variant).get()

    private fun checkoutScreenToDelivery(variant: Int): ActivityController<OrderActivity> {
        // The variant is added to the server cart before the screen opens, so the basket step
        // lists it.
        io { MemberRepo.addToCartAsync(variant, 1).await() }
        // Built through a controller so a test can call recreate on the same screen later.
        val screen = Robolectric.buildActivity(OrderActivity::class.java, OrderActivity.newInstance(RuntimeEnvironment.getApplication())).setup()
        Screens.settle()
        // The basket step's continue button shares the id dBtnAddToBasket with the delivery and
        // payment steps' buttons.
        screen.get().shown<OrderBasketFragment>().tap(R.id.dBtnAddToBasket)
        Screens.settle(1000)
        return screen
    }

    private fun toPayment(order: OrderActivity): OrderPaymentFragment {
        // Continuing from delivery uses the address and cargo company the step already has chosen.
        order.shown<OrderDeliveryFragment>().tap(R.id.dBtnAddToBasket)
        // The privacy box is ticked so payment is not stopped by it. Tests that expect other
        // errors rely on this too.
        return order.shown<OrderPaymentFragment>().also {
            (it.view(R.id.cBoxPrivacyPolicy) as CheckBox).isChecked = true
        }
    }

    private fun fillCard(payment: OrderPaymentFragment, number: String) {
        (payment.view(R.id.inNameSurname) as DenizEditText).setText("Ayşe Yılmaz")
        (payment.view(R.id.inCreditCard) as DenizCreditCardEditText).setText(number)
        Screens.settle()
        // Each combo opens a sheet: row 0 is taken for the month and row 2 for the year.
        payment.tap(R.id.comboMonth); pick(0)
        payment.tap(R.id.comboYear); pick(2)
        (payment.view(R.id.inCVV) as DenizEditText).setText("123")
        // The first installment option is chosen, so the payment has an installment count.
        row(payment.view(R.id.rvInstallment), 0).findViewById<View>(R.id.rBtnInstallmentCount).performClick()
    }

    @Test
    fun addToBasketFromDetailOpensCheckoutAndBadgesTheBasketTab() {
        val main = Screens.launch(MainActivity::class.java)
        val detail = Screens.launch(ProductDetailActivity::class.java, ProductDetailActivity.newInstance(main, 1004))
        Screens.settle()
        tap(detail.findViewById(R.id.dBtnAddToBasket))
        pick(0)
        Screens.settle()
        val order = Screens.follow(detail, OrderActivity::class.java)
        Screens.settle()
        // Picking row 0 of the size sheet for product 1004 is expected to add only variant 100401.
        assertEquals(listOf(100401), cart().products.map { it.variantID })
        val rows = order.shown<OrderBasketFragment>().view(R.id.rvMyBasket) as RecyclerView
        assertEquals("Saten Bluz", row(rows, 0).findViewById<TextView>(R.id.txtName).text)
        val badges = mutableListOf<View>()
        // Badge views are collected in tree order under the bottom bar, so index 3 is the basket
        // tab's badge.
        fun collect(v: View) { if (v.id == R.id.bottom_navigation_notification) badges += v; (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { collect(g.getChildAt(it)) } } }
        collect(main.findViewById(R.id.bottomNavigation))
        assertEquals("1", (badges[3] as TextView).text)
    }

    @Test
    fun addToBasketFromAFavouritesRow() {
        val product = io { ProductRepo.getProductDetailAsync(1009).await() }
        // runCatching lets the add fail, for example when the product is already a favourite from
        // an earlier test.
        io { runCatching { MemberRepo.addToFavouriteAsync(product).await() } }
        val main = Screens.launch(MainActivity::class.java)
        main.changeMainFragmentRootOutside(2)
        Screens.settle()
        val rows = main.supportFragmentManager.fragments.filterIsInstance<FavouritesFragment>().single().view(R.id.rvMyFavourites) as ViewGroup
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.txtName)?.text == "Basic Tişört Siyah" }
        tap(row.findViewById(R.id.dBtnAddToBasket))
        pick(0)
        Screens.follow(main, OrderActivity::class.java)
        assertEquals(listOf(100901), cart().products.map { it.variantID })
        // Favourites are kept on the server across tests, so this one is removed again.
        io { MemberRepo.removeFromFavouriteAsync(product).await() }
    }

    @Test
    fun guestIsSentToLogIn() {
        // setUp signed in, so resetting here makes this test a guest.
        Screens.reset()
        val detail = Screens.launch(ProductDetailActivity::class.java, ProductDetailActivity.newInstance(RuntimeEnvironment.getApplication(), 1004))
        Screens.settle()
        tap(detail.findViewById(R.id.dBtnAddToBasket))
        // For a guest, adding to the basket starts WelcomeActivity for a result instead of the
        // size sheet.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(detail).nextStartedActivityForResult.intent.component!!.className)
        // The basket tab shows a guest the sign-in row alone.
        val basket = basketTab()
        assertTrue(((basket.view(R.id.rvMyBasket) as RecyclerView).adapter as BasketAdapter).list.single() is BasketAnonymousModel)
    }

    @Test
    fun basketTabRemovesVoucherLowersAmountThenRemovesRow() {
        // Three of one variant and a voucher are set on the server before the tab opens, so the
        // discount row shows.
        io { MemberRepo.addToCartAsync(100401, 3).await(); MemberRepo.applyGiftVoucherAsync("HOSGELDIN50").await() }
        val basket = basketTab()
        assertEquals(View.VISIBLE, basket.view(R.id.llGiftVoucherDiscount).visibility)
        basket.tap(R.id.imViewRemoveGiftVoucher)
        assertEquals(0.0, cart().totalGiftVoucherDiscounts, 0.0)
        assertEquals(View.GONE, basket.view(R.id.llGiftVoucherDiscount).visibility)
        assertEquals(basket.getString(R.string.success_remove_gift_vouchers), ShadowToast.getTextOfLatestToast())
        tap(row(basket.view(R.id.rvMyBasket), 0).findViewById(R.id.comboAmount))
        // Row 1 of the amount sheet is expected to set the quantity to 2.
        pick(1)
        assertEquals(2, cart().products.single().quantity)
        row(basket.view(R.id.rvMyBasket), 0).findViewById<View>(R.id.imViewClose).performClick()
        Screens.settle()
        assertTrue(cart().products.isEmpty())
    }

    @Test
    fun payAtTheDoorFromTheBasketTabEndsOnResult() {
        io { MemberRepo.addToCartAsync(100901, 1).await() }
        val before = orderIds()
        // Counts the PURCHASE events already recorded, so the check below looks for exactly one
        // more.
        val purchases = ShopTestEnv.segmentifyEvents.count { it.get("step")?.asString == "PURCHASE" }
        val basket = basketTab()
        basket.tap(R.id.dBtnAddToBasket)
        // The basket tab's continue button starts OrderActivity, which is then followed from the
        // main activity.
        val order = Screens.follow(basket.requireActivity(), OrderActivity::class.java)
        Screens.settle(1000)
        val payment = toPayment(order)
        payment.tap(R.id.txtOptPayOnDoor)
        // Choosing payment at the door needs no card fields before confirming.
        payment.tap(R.id.dBtnAddToBasket)
        Screens.settle(1000)
        order.shown<OrderResultFragment>()
        // single over the new ids asserts that exactly one order was placed.
        val placed = io { MemberRepo.getOrdersAsync().await() }.single { it.id !in before }
        // 2 is the payment type ShopTestEnv.orderAtTheDoor also sends for payment at the door.
        assertEquals(2, placed.paymentTypeID)
        assertTrue(cart().products.isEmpty())
        // The auto-cargo call has handed it to the cargo company, and the basket tab heard of the order.
        assertEquals(2, io { MemberRepo.getOrdersAsync().await() }.single { it.id == placed.id }.statusID)
        assertEquals(View.GONE, basket.view(R.id.includeConfirmBasket).visibility)
        assertEquals(purchases + 1, ShopTestEnv.segmentifyEvents.count { it.get("step")?.asString == "PURCHASE" })
    }

    @Test
    fun cardPaymentOfADiscountedProductEndsOnResult() {
        val before = orderIds()
        val order = checkoutToDelivery(100501)
        val payment = toPayment(order)
        fillCard(payment, "5555555555554444")
        // The total is read before paying and later compared with the placed order's total,
        // formatted the way the screen shows it.
        val total = (payment.view(R.id.mTxtPriceTotal) as TextView).text.toString()
        payment.tap(R.id.dBtnAddToBasket)
        Screens.settle(1000)
        order.shown<OrderResultFragment>()
        val placed = io { MemberRepo.getOrdersAsync().await() }.single { it.id !in before }
        assertTrue(placed.isPaymentComplete)
        // The payment step showed what was charged.
        assertEquals("${placed.total.format()} TL", total)
    }

    @Test
    fun courierOnAChosenDayAndTimeIsPaidByCard() {
        val before = orderIds()
        val order = checkoutToDelivery()
        val companies = order.shown<OrderDeliveryFragment>().view(R.id.rvShippingCompany)
        // Row 1 is the second shipping company. Choosing it shows that company's delivery days.
        row(companies, 1).findViewById<View>(R.id.rBtnShippingCompany).performClick()
        Screens.settle()
        val days = row(companies, 1).findViewById<RecyclerView>(R.id.rvDeliveryDays)
        // time(day) is the radio button of the second time slot of the given day.
        fun time(day: Int) = row(row(days, day).findViewById(R.id.rvTimes), 1).findViewById<CompoundButton>(R.id.rBtnTime)
        // Choosing a time on day 1 and then one on day 0 must leave only day 0 checked.
        time(1).performClick()
        time(0).performClick()
        assertTrue(time(0).isChecked)
        // The day picked first, bound again, shows no time.
        days.adapter!!.notifyItemChanged(1)
        Screens.settle()
        assertFalse(time(1).isChecked)
        val payment = toPayment(order)
        // Fast delivery takes no payment at the door.
        assertEquals(View.VISIBLE, payment.view(R.id.rrvPaymentOnDoorNotFound).visibility)
        fillCard(payment, "4111111111111111")
        payment.tap(R.id.dBtnAddToBasket)
        Screens.settle(1000)
        order.shown<OrderResultFragment>()
        // The chosen company's fee of 69.9 must be stored as the order's shipping fee.
        assertEquals(69.9, io { MemberRepo.getOrdersAsync().await() }.single { it.id !in before }.shippingFee, 0.0)
    }

    @Test
    fun backStepsThroughCheckoutAfterARotation() {
        // The screen is recreated after reaching the delivery step, so the back handling runs on
        // restored fragments.
        val order = checkoutScreenToDelivery(100901).recreate().get()
        Screens.settle()
        // Each back press pops one step; the last one closes checkout.
        repeat(3) { order.onBackPressed(); Screens.settle() }
        assertTrue(order.isFinishing)
    }

    /** Runs a 3-D Secure payment to the bank page and follows its link to where the stand-in sends it. */
    private fun threeDSecure(confirm: (String) -> String): Pair<OrderActivity, Set<Int>> {
        val before = orderIds()
        val order = checkoutToDelivery()
        val payment = toPayment(order)
        fillCard(payment, "4111111111111111")
        (payment.view(R.id.cBox3dSecure) as CheckBox).isChecked = true
        payment.tap(R.id.dBtnAddToBasket)
        Screens.settle(1000)
        val started = shadowOf(order).nextStartedActivityForResult
        val bank = Screens.launch(WebViewActivity::class.java, started.intent)
        val web = bank.findViewById<WebView>(R.id.webView)
        // The shadow records the HTML passed to loadDataWithBaseURL. The first href in it is the
        // bank page's link.
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        val link = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // confirm may rewrite the link. Redirects are turned off so the Location header is read as
        // the landing address.
        val landing = (URL(confirm(link)).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }.getHeaderField("Location")
        // Passing the landing address to onPageStarted, as the WebView would, is expected to
        // finish the bank activity with a result.
        shadowOf(web).webViewClient.onPageStarted(web, landing, null)
        assertTrue(bank.isFinishing)
        // Hands that result to OrderActivity the way a startActivityForResult return would.
        shadowOf(order).receiveResult(started.intent, shadowOf(bank).resultCode, null)
        Screens.settle()
        return order to before
    }

    @Test
    fun threeDSecureConfirmedEndsOnResult() {
        val (order, before) = threeDSecure { it }
        order.shown<OrderResultFragment>()
        assertTrue(io { MemberRepo.getOrdersAsync().await() }.single { it.id !in before }.isPaymentComplete)
    }

    @Test
    fun threeDSecureFailedStaysOnPayment() {
        // Replacing the id query with an unknown id makes the bank confirmation fail.
        val (order, before) = threeDSecure { it.substringBefore("?id=") + "?id=unknown" }
        assertTrue(order.supportFragmentManager.fragments.none { it is OrderResultFragment })
        assertEquals(order.getString(R.string.error_payment), ShadowToast.getTextOfLatestToast())
        // The order has been saved but is not paid.
        assertTrue(!io { MemberRepo.getOrdersAsync().await() }.single { it.id !in before }.isPaymentComplete)
        // Purchasing again, without 3-D Secure, orders the same cart once more and pays it.
        val payment = order.shown<OrderPaymentFragment>()
        (payment.view(R.id.cBox3dSecure) as CheckBox).isChecked = false
        payment.tap(R.id.dBtnAddToBasket)
        Screens.settle(1000)
        order.shown<OrderResultFragment>()
        assertTrue(io { MemberRepo.getOrdersAsync().await() }.single { it.id !in before }.isPaymentComplete)
        assertTrue(cart().products.isEmpty())
    }

    @Test
    fun addressAddedDuringCheckoutIsChosen() {
        val order = checkoutToDelivery()
        order.shown<OrderDeliveryFragment>().tap(R.id.rrvDeliveryAddress)
        // The toolbar's second action on the address list opens the add-address form.
        order.shown<AddressesFragment>().tap(R.id.txtToolbarSecondAction)
        val add = order.shown<AddressAddUpdateFragment>()
        Screens.settle()
        (add.view(R.id.inTitle) as DenizEditText).setText("İş")
        (add.view(R.id.inFullName) as DenizEditText).setText("Ayşe Yılmaz")
        (add.view(R.id.inCellPhone) as DenizPhoneEditText).setPhone("+905321234567")
        (add.view(R.id.inBody) as DenizEditText).setText("Büyükdere Cad. 1")
        // Row 0 is picked for the city before the district, so the district sheet is expected to
        // offer the chosen city's districts.
        add.tap(R.id.comboCity); pick(0)
        add.tap(R.id.comboDistrict); pick(0)
        add.tap(R.id.dBtnSave)
        val list = order.shown<AddressesFragment>()
        val rows = list.view(R.id.rvAddress) as RecyclerView
        // A row is built for every adapter position. single fails unless exactly one row shows the
        // new address body.
        val added = (0 until rows.adapter!!.itemCount).map { row(rows, it) }
            .single { it.findViewById<TextView>(R.id.txtAddress)?.text == "Büyükdere Cad. 1" }
        // Tapping the new row chooses it and returns to the delivery step.
        added.performClick()
        Screens.settle()
        val delivery = order.shown<OrderDeliveryFragment>()
        assertEquals("İş", (delivery.view(R.id.txtDeliveryAddressTitle) as TextView).text)
        // With the same receipt address ticked, the order is invoiced to the chosen address.
        (delivery.view(R.id.cBoxIsSameReceiptAddress) as CheckBox).isChecked = true
        val before = orderIds()
        val payment = toPayment(order)
        payment.tap(R.id.txtOptPayOnDoor)
        payment.tap(R.id.dBtnAddToBasket)
        Screens.settle(1000)
        assertEquals("Büyükdere Cad. 1", io { MemberRepo.getOrdersAsync().await() }.single { it.id !in before }.invoiceAddress.body)
    }

    @Test
    fun deliveryRejectsAnExpiredVoucherAndNoAddress() {
        val order = checkoutToDelivery()
        val delivery = order.shown<OrderDeliveryFragment>()
        (delivery.view(R.id.deTxtGiftVouchers) as DenizEditText).setText("ESKI20")
        delivery.tap(R.id.dBtnAddGiftVoucher)
        assertEquals(0.0, cart().totalGiftVoucherDiscounts, 0.0)
        // The toast is checked only for being non-empty, so any error text from the server passes.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())

        // Mehmet has no address: checkout opens the add-address screen; leaving it leaves none chosen.
        val mehmet = io { MemberRepo.loginAsync("mehmet@example.com", "Mehmet.5678").await(); MemberRepo.getAddressesAsync().await() }
        io { mehmet.forEach { MemberRepo.removeAddressAsync(it.id).await() } }
        val second = checkoutToDelivery()
        // With no address, checkout is expected to show the add form. Going back leaves the
        // delivery step with no address chosen.
        second.shown<AddressAddUpdateFragment>()
        second.onBackPressed()
        Screens.settle()
        // Continuing without an address shows the selection error, and the payment step is not
        // added.
        second.shown<OrderDeliveryFragment>().tap(R.id.dBtnAddToBasket)
        assertEquals(second.getString(R.string.error_delivery_address_selection), ShadowToast.getTextOfLatestToast())
        assertTrue(second.supportFragmentManager.fragments.none { it is OrderPaymentFragment })
    }

    @Test
    fun emptyCardFieldsSaveNoOrder() {
        val before = orderIds()
        val order = checkoutToDelivery()
        val payment = toPayment(order)
        // Paying with empty card fields sets an error on the card number and shows an installment
        // toast. The order ids must not change.
        payment.tap(R.id.dBtnAddToBasket)
        val card = payment.view(R.id.inCreditCard)
        assertEquals(order.getString(R.string.error_credit_card_number), card.findViewById<TextView>(R.id.txtError).text)
        assertEquals(order.getString(R.string.error_credit_card_installment), ShadowToast.getTextOfLatestToast())
        assertEquals(before, orderIds())
    }
}
