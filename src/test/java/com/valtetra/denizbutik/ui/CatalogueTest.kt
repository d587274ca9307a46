/*
 * UI tests of the catalogue paths from the main screen, run signed out unless a test signs in.
 * Small helpers find the visible fragment, read the models behind a RecyclerView, and tap rows or
 * DenizButtons. Each tap is followed by Screens.settle so server answers and posted UI work arrive
 * before the next assertion. Some tests launch SplashActivity first so the sorting variables and
 * filters the product list offers are stored beforehand.
 */
package com.valtetra.denizbutik.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.VideoView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.NotFoundModel
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.constants.Constants
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.data.models.HomeBlockModel
import com.valtetra.denizbutik.data.models.HomeSearchModel
import com.valtetra.denizbutik.data.models.ProductListModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.extentions.toOrderPhone
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.denizbutik.ui.activities.OrderActivity
import com.valtetra.denizbutik.ui.activities.WebViewActivity
import com.valtetra.denizbutik.ui.activities.product.OrderPhoneActivity
import com.valtetra.denizbutik.ui.activities.product.GalleryActivity
import com.valtetra.denizbutik.ui.activities.splash.SplashActivity
import com.valtetra.denizbutik.ui.activities.product.ProductDetailActivity
import com.valtetra.denizbutik.ui.fragments.categories.ProductsFragment
import com.valtetra.denizbutik.ui.fragments.home.HomeFragment
import com.valtetra.denizbutik.ui.fragments.home.SearchFragment
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingViewPager
import com.valtetra.denizbutik.libs.pageindicator.PageIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Catalogue jobs from the main screen: home, search, category products, detail and gallery. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    @Before
    fun signedOut() = Screens.reset()

    /**
     * Waits a second after launch so the home content from the server is bound before the test
     * reads it.
     */
    private fun main() = Screens.launch(MainActivity::class.java).also { Screens.settle(1000) }

    /**
     * The last visible fragment in the manager's list is taken as the screen the test has just
     * navigated to; last throws if none is visible.
     */
    private fun MainActivity.top(): Fragment = supportFragmentManager.fragments.last { it.isVisible }

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Reads the models the adapter holds, including rows that are not laid out yet. This fails
     * with a cast error if the adapter is not a BaseAdapter.
     */
    private val RecyclerView.items get() = (adapter as BaseAdapter<*>).list

    /**
     * Keeps only product rows and drops search, header and not-found models.
     */
    private val RecyclerView.products get() = items.filterIsInstance<ProductListModel>()

    /** Taps the row at position, scrolling it into view first. */
    private fun RecyclerView.tap(position: Int, id: Int? = null) {
        // Scrolling first makes the row's view holder exist. For a row that is not laid out,
        // findViewHolderForAdapterPosition returns null and the !! below would throw.
        scrollToPosition(position)
        Screens.settle(100)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById(id)).performClick()
        Screens.settle(1000)
    }

    /** Taps a DenizButton. */
    private fun View.press() {
        // A DenizButton listens on its inner rrvContent view, so a click on the outer view would
        // do nothing.
        findViewById<View>(R.id.rrvContent).performClick()
        Screens.settle(1000)
    }

    private fun search(main: MainActivity, text: String): RecyclerView {
        val view = main.top().requireView()
        // Setting the text starts the search. The 1.5 s settle leaves time for the request and for
        // the results to be bound.
        view.findViewById<EditText>(R.id.eTxtSearch).setText(text)
        Screens.settle(1500)
        return view.list(R.id.rvSearch)
    }

    private fun openSearch(main: MainActivity) {
        (main.top() as HomeFragment).requireView().list(R.id.rvHome).tap(0, R.id.txtSearch)
        assertTrue(main.top() is SearchFragment)
    }

    @Test
    fun homeShowsTheBlocksAndOpensACategory() {
        val main = main()
        val rv = main.top().requireView().list(R.id.rvHome)
        // Item 0 is the search row. The blocks follow in the server's order, with types 1, 2, 4, 3
        // and 5.
        assertEquals(HomeSearchModel::class.java, rv.items[0].javaClass)
        assertEquals(listOf(1, 2, 4, 3, 5), rv.items.drop(1).map { (it as HomeBlockModel).type })
        // The categories block lists the stand-in's top categories; the first is Kadın, id 1.
        rv.scrollToPosition(2)
        Screens.settle(100)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.list(R.id.rv).tap(0)
        val products = main.top() as ProductsFragment
        // Six product rows are expected for that category.
        assertEquals(6, products.requireView().list(R.id.rvProducts).products.size)
    }

    @Test
    fun searchFindsAProductByAWordOfItsName() {
        val main = main()
        openSearch(main)
        val rv = search(main, "çanta")
        assertEquals(listOf("Deri Omuz Çantası"), rv.products.map { it.name })
        // The result row starts ProductDetailActivity. The intent is read from the shadow's
        // started activities rather than launched.
        rv.tap(0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun searchOpensAFiveDigitNumberAsAProductAndShowsNotFound() {
        val main = main()
        openSearch(main)
        // A five-digit query is taken as a product id and opens its detail directly, so the detail
        // is followed instead of reading results.
        search(main, "10120")
        val detail = Screens.follow(main, ProductDetailActivity::class.java)
        Screens.settle(1500)
        assertEquals("İpek Eşarp", detail.binding.txtName.text.toString())
        // Four digits are a text search, which finds nothing here.
        val rv = search(main, "1001")
        assertTrue(rv.items.single() is NotFoundModel)
    }

    @Test
    fun categoryListsItsProductsSortedAndFiltered() {
        // The start stores the sorting variables and filters the list offers.
        Screens.launch(SplashActivity::class.java)
        Screens.settle(1500)
        val main = main()
        // Index 1 selects the categories tab.
        main.changeMainFragmentRootOutside(1)
        Screens.settle(1000)
        main.top().requireView().list(R.id.rvCategories).tap(0)
        // Kadın's sub-categories; Elbise is the first.
        main.top().requireView().list(R.id.rvSubCategories).tap(0)
        val view = main.top().requireView()
        val rv = view.list(R.id.rvProducts)
        // Compared as a set because the order before sorting is not checked.
        assertEquals(setOf(1001, 1002, 1003), rv.products.map { it.productID }.toSet())

        view.findViewById<View>(R.id.llSort).performClick()
        Screens.settle(500)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.rvSelection).tap(2) // Fiyat: Azalan
        sheet.findViewById<View>(R.id.txtOk).performClick()
        Screens.settle(1000)
        // After the chosen sorting, the same list must hold exactly this order.
        assertEquals(listOf(1002, 1001, 1003), rv.products.map { it.productID })

        view.findViewById<View>(R.id.llFilter).performClick()
        Screens.settle(500)
        // The filter sheet is a DialogFragment in ProductsFragment's child manager under the tag
        // FilterBSDF. The size list opens as a further sheet in the filter's own child manager.
        val filter = main.top().childFragmentManager.findFragmentByTag("FilterBSDF") as DialogFragment
        filter.requireView().findViewById<View>(R.id.llSize).performClick()
        Screens.settle(500)
        val sizes = filter.childFragmentManager.findFragmentByTag("FilterSelectionBSDF") as DialogFragment
        sizes.requireView().list(R.id.rvFilter).tap(0) // XS
        sizes.requireView().findViewById<View>(R.id.dBtnSelectFilters).press()
        // Confirming the sizes writes the choice back into the filter sheet, which shows it before
        // the filter is applied.
        assertEquals("XS", filter.requireView().findViewById<TextView>(R.id.txtSelectedSizes).text.toString())
        filter.requireView().findViewById<View>(R.id.dBtnApplyFilter).press()
        // Applying size XS leaves product 1003 alone.
        assertEquals(listOf(1003), rv.products.map { it.productID })
    }

    @Test
    fun filterSheetsCloseWhenTheScreenIsRecreated() {
        Screens.launch(SplashActivity::class.java)
        Screens.settle(1500)
        // Built through a controller rather than Screens.launch, so the test can call recreate on
        // it later.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Opens the products of category 12 directly, without tapping through the category lists.
        screen.get().toProducts(12)
        Screens.settle(1000)
        screen.get().top().requireView().findViewById<View>(R.id.llFilter).performClick()
        Screens.settle(500)
        val filter = screen.get().top().childFragmentManager.findFragmentByTag("FilterBSDF") as DialogFragment
        filter.requireView().findViewById<View>(R.id.llSize).performClick()
        Screens.settle(500)
        // A rotation: the sheets' filter and callback are gone, so they close.
        val main = screen.recreate().get()
        Screens.settle(500)
        val products = main.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single()
        // After recreation, ProductsFragment has no child fragments left: neither the filter sheet
        // nor the size sheet is restored.
        assertTrue(products.childFragmentManager.fragments.isEmpty())
    }

    /**
     * Opens the detail of id from the application context and waits 1.5 s for the product to load.
     */
    private fun detail(id: Int) =
        Screens.launch(ProductDetailActivity::class.java, ProductDetailActivity.newInstance(RuntimeEnvironment.getApplication(), id))
            .also { Screens.settle(1500) }

    @Test
    fun detailShowsTheProductAndAddsASizeToTheBasket() {
        ShopTestEnv.logIn()
        val detail = detail(1001)
        val b = detail.binding
        assertEquals("Keten Midi Elbise Bej", b.txtName.text.toString())
        // The price text is passed as the failure message, so a mismatch shows what was displayed.
        assertTrue(b.mTxtPrice.text.toString(), b.mTxtPrice.text.startsWith("719"))
        assertEquals(listOf("S", "M", "L"), b.comboSize.items.map { it.name })

        // Without a chosen size, the add button opens the size sheet whose list and button are
        // read below.
        b.dBtnAddToBasket.press()
        val sheet = ShadowDialog.getLatestDialog()
        val sizes = sheet.findViewById<RecyclerView>(R.id.rvSize)
        val button = sheet.findViewById<View>(R.id.btnSelectSize)
        // M is out of stock: the button offers the stock alarm instead.
        sizes.tap(1)
        assertEquals(detail.getString(R.string.inform_when_arrive), button.findViewById<TextView>(R.id.txt).text.toString())
        // Position 2, L, is in stock, so the button adds it and checkout opens. Variant 100103
        // must then be in the server cart.
        sizes.tap(2)
        button.press()
        Screens.follow(detail, OrderActivity::class.java)
        val cart = ShopTestEnv.io { MemberRepo.getCartsAsync().await() }!!
        assertTrue(cart.products.any { it.variantID == 100103 })
    }

    @Test
    fun detailTogglesFavouriteSavesAStockAlarmAndOpensTheSizeTable() {
        ShopTestEnv.logIn()
        val detail = detail(1001)
        val b = detail.binding
        // Two taps switch the favourite on and then off. Each waits for the server call before
        // MemberRepo is asked.
        b.dFabAddToFavourite.performClick()
        Screens.settle(1000)
        assertTrue(MemberRepo.isFavourite(1001))
        b.dFabAddToFavourite.performClick()
        Screens.settle(1000)
        assertFalse(MemberRepo.isFavourite(1001))

        b.comboSize.findViewById<View>(R.id.llMain).performClick()
        Screens.settle(500)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.rvSize).tap(1) // M, out of stock
        sheet.findViewById<View>(R.id.btnSelectSize).press()
        // Pressing the sheet's button on an out-of-stock size saves a stock alarm on the server
        // rather than adding to the cart.
        val alarms = ShopTestEnv.io { MemberRepo.getStockNotificationsAsync().await() }
        assertTrue(alarms.any { it.productId == 1001 })

        // The combo's secondary title opens the size table in WebViewActivity.
        b.comboSize.findViewById<View>(R.id.txtSecondaryTitle).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun orderPhoneFormCancelsBack() {
        val detail = detail(1001)
        detail.binding.rrvOrderPhone.performClick()
        // The order-phone row starts a tel: intent for the constant order line number.
        assertEquals("tel:${Constants.ORDER_LINE_PHONE}", shadowOf(detail).nextStartedActivity.data.toString())
        // The form is opened directly with the loaded product. Cancelling it is expected to finish
        // the activity.
        detail.toOrderPhone(detail.product!!)
        val form = Screens.follow(detail, OrderPhoneActivity::class.java)
        form.findViewById<View>(R.id.dBtnCancel).press()
        assertTrue(form.isFinishing)
    }

    @Test
    fun galleryPagesFromTheVideoThroughTheImages() {
        val detail = detail(1011)
        // A click on the first pager page opens the gallery for the same product.
        detail.binding.viewPager.getChildAt(0).performClick()
        Screens.settle(500)
        val gallery = Screens.follow(detail, GalleryActivity::class.java)
        Screens.settle(500)
        val pager = gallery.findViewById<LoopingViewPager>(R.id.viewPager)
        val indicator = gallery.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        // The indicator counts four pages, with the video first.
        assertEquals(4, indicator.count)
        // The video comes first and plays through the caching proxy on this machine.
        val video = shadowOf(gallery.findViewById<VideoView>(R.id.videoPlayer)).videoPath
        assertTrue(video, video.startsWith("http://127.0.0.1:") && "p1011.mp4" in video)
        // The video path must not point straight at the shop server.
        assertFalse(video, video.startsWith(System.getProperty("shop.api.url")!!))
        pager.currentItem = pager.currentItem + 1
        Screens.settle(500)
        // Moving the pager forward by one moves the indicator to selection 1.
        assertEquals(1, indicator.selection)
    }
}
