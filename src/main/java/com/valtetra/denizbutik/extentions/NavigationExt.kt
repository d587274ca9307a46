/*
 * Navigation helpers written as extension functions, so a screen can call them as if they were its
 * own methods. Activity-level moves build an Intent, mostly from the target screen's own factory
 * method, and call startActivity or startActivityForResult on the receiver. Most in-app screens
 * are not started as activities: the receiver is cast to MainActivity and the screen's fragment is
 * passed to setMainFragment. Helpers on a Fragment receiver open filter bottom sheets in that
 * fragment's childFragmentManager and pass the caller's callback to the dialog. No state is kept
 * between calls. toMainActivity also finishes the calling activity.
 */
package com.valtetra.denizbutik.extentions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.valtetra.denizbutik.data.models.AddressModel
import com.valtetra.denizbutik.data.models.CartModel
import com.valtetra.denizbutik.data.models.CategoryModel
import com.valtetra.denizbutik.data.models.FilterDetailModel
import com.valtetra.denizbutik.data.models.GalleryModel
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.models.ProductFilterValueModel
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.data.models.ReturnClaimModel
import com.valtetra.denizbutik.data.models.SupportTicketModel
import com.valtetra.denizbutik.data.models.WishModel
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.OrderActivity
import com.valtetra.denizbutik.ui.activities.OrderDetailActivity
import com.valtetra.denizbutik.ui.activities.WebViewActivity
import com.valtetra.denizbutik.ui.activities.product.GalleryActivity
import com.valtetra.denizbutik.ui.activities.product.OrderPhoneActivity
import com.valtetra.denizbutik.ui.activities.product.ProductDetailActivity
import com.valtetra.denizbutik.ui.activities.splash.ResetPasswordActivity
import com.valtetra.denizbutik.ui.activities.splash.WelcomeActivity
import com.valtetra.denizbutik.ui.dialogs.FilterBSDF
import com.valtetra.denizbutik.ui.dialogs.FilterSelectionBSDF
import com.valtetra.denizbutik.ui.fragments.account.AccountSettingsFragment
import com.valtetra.denizbutik.ui.fragments.account.AddressAddUpdateFragment
import com.valtetra.denizbutik.ui.fragments.account.AddressesFragment
import com.valtetra.denizbutik.ui.fragments.account.ChangePasswordFragment
import com.valtetra.denizbutik.ui.fragments.account.LanguageSettingsFragment
import com.valtetra.denizbutik.ui.fragments.account.MyGiftVouchersFragment
import com.valtetra.denizbutik.ui.fragments.account.NotificationPreferencesFragment
import com.valtetra.denizbutik.ui.fragments.account.OrdersFragment
import com.valtetra.denizbutik.ui.fragments.account.PriceNotificationsFragment
import com.valtetra.denizbutik.ui.fragments.account.ReturnClaimAddFragment
import com.valtetra.denizbutik.ui.fragments.account.ReturnsFragment
import com.valtetra.denizbutik.ui.fragments.account.StockNotificationsFragment
import com.valtetra.denizbutik.ui.fragments.account.SubscriptionInfoFragment
import com.valtetra.denizbutik.ui.fragments.account.SupportDemandAddFragment
import com.valtetra.denizbutik.ui.fragments.account.SupportDemandsFragment
import com.valtetra.denizbutik.ui.fragments.account.WishAddUpdateFragment
import com.valtetra.denizbutik.ui.fragments.account.WishesFragment
import com.valtetra.denizbutik.ui.fragments.account.returns.ReturnClaimDetailFragment
import com.valtetra.denizbutik.ui.fragments.categories.ProductsFragment
import com.valtetra.denizbutik.ui.fragments.categories.SubCategoriesFragment
import com.valtetra.denizbutik.ui.fragments.home.SearchFragment
import com.valtetra.denizbutik.constants.Constants

/**
 * The whole product model goes to ProductDetailActivity.newInstance; the overload below passes
 * only an Int id.
 */
fun <T : Activity> T.toProductDetail(product: ProductModel) {
    this.startActivity(
        ProductDetailActivity.newInstance(this, product)
    )
}

fun <T : Activity> T.toProductDetail(productId: Int) {
    this.startActivity(
        ProductDetailActivity.newInstance(this, productId)
    )
}

/**
 * The list must be an ArrayList, because GalleryActivity.newInstance takes that type rather than
 * List.
 */
fun <T : Activity> T.toGallery(items: ArrayList<GalleryModel>) {
    this.startActivity(
        GalleryActivity.newInstance(this, items)
    )
}

/**
 * Starts OrderActivity with no cart data, unlike toOrderAddress, which starts the order flow
 * through the address factory and passes the cart.
 */
fun <T : Activity> T.toOrderCartConfirm() {
    this.startActivity(
        OrderActivity.newInstance(this)
    )
}

fun <T : Activity> T.toOrderAddress(cartResponse: CartModel) {
    this.startActivity(
        OrderActivity.newInstanceForStartFromAddress(this, cartResponse)
    )
}

/**
 * The receiver only needs to be a Context, so this can be called where the other helpers need an
 * Activity; the intent comes from OrderDetailActivity.newIntent.
 */
fun <T : Context> T.toOrderDetail(order: OrderModel) {
    this.startActivity(
        OrderDetailActivity.newIntent(this, order)
    )
}

fun <T : Activity> T.toWelcome() {
    // The intent is built from applicationContext rather than the activity itself.
    val intent = Intent(applicationContext, WelcomeActivity::class.java)
    // CLEAR_TASK together with NEW_TASK empties the current task, so WelcomeActivity becomes its
    // only screen and Back does not return to the caller.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

fun <T : Activity> T.toWelcomeForLogin() {
    // The result returns to this activity's onActivityResult with request code REQUEST_LOGIN, and
    // the handler must compare against that same code.
    this.startActivityForResult(
        WelcomeActivity.newInstanceForLogin(this),
        Constants.REQUEST_LOGIN
    )
}

/**
 * A bare intent to ResetPasswordActivity, with no extras and no result expected.
 */
fun <T : Activity> T.toResetPassword() {
    this.startActivity(
        Intent(this, ResetPasswordActivity::class.java)
    )
}

/**
 * Rebuilds an entry into MainActivity and carries over the data URI and extras of the given
 * intent, if any. With a null intent, only the newLogin flag is set.
 */
fun <T : Activity> T.toMainActivity(intent: Intent? = null, isNewLogin: Boolean = true) {
    val mainIntent = Intent(applicationContext, MainActivity::class.java)
    intent?.data?.let {
        mainIntent.data = it
    }
    intent?.extras?.let {
        mainIntent.putExtras(it)
    }
    // This runs after putExtras, so it overwrites any newLogin extra copied from the incoming
    // intent. For example, incoming extras {newLogin=false} with the default isNewLogin=true give
    // MainActivity true.
    mainIntent.putExtra("newLogin", isNewLogin)
    // MainActivity becomes the only activity in a fresh task.
    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(mainIntent)
    // The caller is finished explicitly, right after the start call.
    this.finish()
}

/**
 * Starts OrderPhoneActivity through its factory, passing the product model.
 */
fun <T : Activity> T.toOrderPhone(product: ProductModel) {
    this.startActivity(
        OrderPhoneActivity.newInstance(this, product)
    )
}

/**
 * The unchecked cast throws ClassCastException if the receiver is not MainActivity, and the same
 * holds for every helper below that casts to MainActivity. A null searchKey is passed on to
 * SearchFragment.newInstance as is.
 */
fun <T : Activity> T.toSearchProduct(searchKey: String? = null) {
    (this as MainActivity).setMainFragment(
        SearchFragment.newInstance(searchKey)
    )
}

fun <T : Activity> T.toCountryAndLanguageSettings() {
    (this as MainActivity).setMainFragment(
        LanguageSettingsFragment()
    )
}

fun <T : Activity> T.toAccountSettings() {
    (this as MainActivity).setMainFragment(
        AccountSettingsFragment()
    )
}

fun <T : Activity> T.toMyGiftTokens() {
    (this as MainActivity).setMainFragment(
        MyGiftVouchersFragment()
    )
}

fun <T : Activity> T.toAddressListFragment() {
    (this as MainActivity).setMainFragment(
        AddressesFragment()
    )
}

/**
 * The only fragment helper that also works outside MainActivity.
 */
fun <T : Activity> T.toAddressAddUpdateFragment(address: AddressModel? = null) {
    // MainActivity is tested first, so it gets setMainFragment even if it is also a BaseActivity.
    // A receiver that is neither type is silently ignored and no screen opens.
    if (this is MainActivity)
        (this as MainActivity).setMainFragment(
            AddressAddUpdateFragment.newInstance(address)
        )
    else if (this is BaseActivity)
        (this as BaseActivity).setFragment(
            AddressAddUpdateFragment.newInstance(address)
        )
}

fun <T : Activity> T.toSubscriptionInfo() {
    (this as MainActivity).setMainFragment(
        SubscriptionInfoFragment()
    )
}

fun <T : Activity> T.toChangePassword() {
    (this as MainActivity).setMainFragment(
        ChangePasswordFragment()
    )
}

fun <T : Activity> T.toNotificationPreferences() {
    (this as MainActivity).setMainFragment(
        NotificationPreferencesFragment()
    )
}

/**
 * The whole category model goes to SubCategoriesFragment; toProducts below passes only a category
 * id.
 */
fun <T : Activity> T.toSubCategory(category: CategoryModel) {
    (this as MainActivity).setMainFragment(
        SubCategoriesFragment.newInstance(category)
    )
}

/**
 * Only the Int category id reaches ProductsFragment.newInstance.
 */
fun <T : Activity> T.toProducts(categoryID: Int) {
    (this as MainActivity).setMainFragment(
        ProductsFragment.newInstance(categoryID)
    )
}

fun <T : Activity> T.toWishes() {
    (this as MainActivity).setMainFragment(
        WishesFragment()
    )
}

fun <T : Activity> T.toStockNotifications() {
    (this as MainActivity).setMainFragment(
        StockNotificationsFragment()
    )
}


fun <T : Activity> T.toPriceNotifications() {
    (this as MainActivity).setMainFragment(
        PriceNotificationsFragment()
    )
}


fun <T : Activity> T.toSupportDemands() {
    (this as MainActivity).setMainFragment(
        SupportDemandsFragment()
    )
}

fun <T : Activity> T.toOrders() {
    (this as MainActivity).setMainFragment(
        OrdersFragment()
    )
}

fun <T : Activity> T.toReturns() {
    (this as MainActivity).setMainFragment(
        ReturnsFragment()
    )
}

/**
 * The selected return claim is handed to ReturnClaimDetailFragment through its factory.
 */
fun <T : Activity> T.toReturnDetail(returnClaim: ReturnClaimModel) {

    (this as MainActivity).setMainFragment(
        ReturnClaimDetailFragment.newInstance(returnClaim)
    )
}

fun <T : Activity> T.toReturnAdd() {
    (this as MainActivity).setMainFragment(
        ReturnClaimAddFragment()
    )
}

/**
 * The optional wish, null by default, is passed straight through to
 * WishAddUpdateFragment.newInstance.
 */
fun <T : Activity> T.toAddUpdateWish(wish: WishModel? = null) {
    (this as MainActivity).setMainFragment(
        WishAddUpdateFragment.newInstance(wish)
    )
}

/**
 * The parameter named wish holds a SupportTicketModel and defaults to null. It is passed unchanged
 * to SupportDemandAddFragment.newInstance.
 */
fun <T : Activity> T.toAddSupportDemand(wish: SupportTicketModel? = null) {
    (this as MainActivity).setMainFragment(
        SupportDemandAddFragment.newInstance(wish)
    )
}

fun <T : Fragment> T.toFilters(
    filter: FilterDetailModel,
    onFilterApplied: (FilterDetailModel) -> Unit
) {
    // The dialog is shown in the calling fragment's childFragmentManager under the tag FilterBSDF,
    // which is the name to look it up by there.
    FilterBSDF(filter, onFilterApplied).show(childFragmentManager, "FilterBSDF")
}

fun <T : Fragment> T.toFilterSize(
    selectedSizes: List<ProductFilterValueModel>,
    onFilterApplied: (List<ProductFilterValueModel>) -> Unit
) {
    // Size and color selection share the dialog class and the tag FilterSelectionBSDF; they differ
    // only in which factory method builds it.
    FilterSelectionBSDF.newInstanceForSize(selectedSizes, onFilterApplied)
        .show(childFragmentManager, "FilterSelectionBSDF")
}

/**
 * The list is named selectedSizes here too, but this overload opens the color variant through
 * newInstanceForColor.
 */
fun <T : Fragment> T.toFilterColor(
    selectedSizes: List<ProductFilterValueModel>,
    onFilterApplied: (List<ProductFilterValueModel>) -> Unit
) {
    FilterSelectionBSDF.newInstanceForColor(selectedSizes, onFilterApplied)
        .show(childFragmentManager, "FilterSelectionBSDF")
}

fun <T : Activity> T.toWebView(title: String, url: String) {
    // Title and URL go to WebViewActivity.newInstanceForUrl unchanged, and the activity is started
    // without waiting for a result.
    startActivity(WebViewActivity.newInstanceForUrl(this, title, url))
}
