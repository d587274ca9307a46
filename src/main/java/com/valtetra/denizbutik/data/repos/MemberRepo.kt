/*
 * MemberRepo is the single entry point for the signed-in member's local state and remote actions.
 * Local reads and writes go through the injected UserDao: the member row, one access-token row,
 * favourites and cart products. Login status depends only on whether that access row exists. Each
 * public async member picks how it runs and then hands off to a private body. GlobalScope.async
 * members return a Deferred that the caller must await. withContext(Dispatchers.IO) members
 * suspend and return the result itself. The bodies forward to package-level functions or freshly
 * built loader objects.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.ApiInterface
import com.valtetra.denizbutik.data.db.daos.UserDao
import com.valtetra.denizbutik.data.models.AccessRow
import com.valtetra.denizbutik.data.models.AddressRequest
import com.valtetra.denizbutik.data.models.MemberModel
import com.valtetra.denizbutik.data.models.ProductListModel
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.data.models.RefreshTokenResponse
import com.valtetra.denizbutik.data.models.ReturnClaimRequest
import com.valtetra.denizbutik.data.models.TokenResponse
import com.valtetra.denizbutik.data.models.WishModel
import com.valtetra.denizbutik.utils.AnalyticsUtil
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.valtetra.denizbutik.data.repos.addToCartAsync as addToCartAsyncPiece
import com.valtetra.denizbutik.data.repos.addToFavouriteAsync as addToFavouriteAsyncPiece
import com.valtetra.denizbutik.data.repos.applyGiftVoucherAsync as applyGiftVoucherAsyncPiece
import com.valtetra.denizbutik.data.repos.checkTokenAsync as checkTokenAsyncPiece
import com.valtetra.denizbutik.data.repos.getPriceNotificationsAsync as getPriceNotificationsAsyncPiece
import com.valtetra.denizbutik.data.repos.getReturnClaimProductsAsync as getReturnClaimProductsAsyncPiece
import com.valtetra.denizbutik.data.repos.getStockNotificationsAsync as getStockNotificationsAsyncPiece
import com.valtetra.denizbutik.data.repos.removeFromFavouriteAsync as removeFromFavouriteAsyncPiece
import com.valtetra.denizbutik.constants.Constants

object MemberRepo : KoinComponent {
    /**
     * Resolved by Koin lazily on first access rather than when the object is created, so the Koin
     * module must be started before anything touches this property.
     */
    internal val api: ApiInterface by inject()
/**
 * Shared by every local read and write in this object, so the member, access, favourite and cart
 * data all come from the same store.
 */
internal val userDao: UserDao by inject()

    /**
     * Deletes before inserting, so the new member replaces any stored member rather than sitting
     * beside it.
     */
    fun saveUser(user: MemberModel) {
        userDao.deleteUser()
        userDao.insertUser(user)
    }

    /**
     * Built on every read from the stored member. The !! throws a NullPointerException when no
     * member is saved, so read it only after saveUser. For example, name X and lastName Y give "X
     * Y".
     */
    val fullName: String
        get() {
            val user = userDao.getUser()!!
            return "${user.name} ${user.lastName}"
        }


    fun getMember() = userDao.getUser()


    /**
     * Runs logOutBody on GlobalScope, so it is not cancelled with any screen or caller scope. The
     * returned Job is the only way to wait for it to finish.
     */
    fun logOut() = GlobalScope.launch {
        logOutBody()

    }

    /**
     * Replaces both tokens. The expiry is an absolute time in milliseconds, moved earlier by the
     * buffer so a refresh happens before the server rejects the token. Since expires_in is
     * multiplied by 1000, it is taken as seconds. With expires_in 3600 and a buffer of 600, expire
     * is now + 3,000,000 ms. If expires_in is smaller than the buffer, expire already lies in the
     * past.
     */
    internal fun setToken(tokenResponse: TokenResponse) {
        userDao.deleteAccess()
        userDao.insertAccess(
                AccessRow(
                        refreshToken = tokenResponse.refresh_token,
                        accessToken = tokenResponse.access_token,
                        expire = Calendar.getInstance().timeInMillis +
                                (tokenResponse.expires_in - Constants.DEFAULT_REFRESH_TOKEN_BUFFER) * 1000 // 10 mins before expire time
                )
        )
    }

    /**
     * Requires an existing access row: the !! throws if none is stored, so setToken must have run
     * first. The stored refresh token is kept and only the access token and expiry change.
     */
    internal fun setRefreshToken(refreshTokenResponse: RefreshTokenResponse) {
        val access = userDao.getAccess()!!
        val row = AccessRow(
                refreshToken = access.refreshToken,
                accessToken = refreshTokenResponse.access_token,
                expire = Calendar.getInstance().timeInMillis +
                        (refreshTokenResponse.expires_in - Constants.DEFAULT_REFRESH_TOKEN_BUFFER) * 1000 // 10 mins before expire time
        )
        // The old row is read into row before it is deleted. Reading it after deleteAccess would
        // find nothing and hit the !! above.
        userDao.deleteAccess()
        userDao.insertAccess(row)
    }

    fun getAccess() = userDao.getAccess()


    fun observeUser() = userDao.getUserLive()

    fun observeFavourites() = userDao.getFavouritesLive()

    fun observeCartProducts() = userDao.getCartProductsLive()

    /**
     * Reads the whole favourites list on every call and matches on productId. Any variant of a
     * product counts once the product is a favourite.
     */
    fun isFavourite(productID: Int): Boolean {
        return userDao.getFavourites().map { it.productId }.contains(productID)
    }

    /**
     * Matches on variantID, unlike isFavourite. Two variants of one product are checked
     * separately, and another variant being in the cart does not make this true.
     */
    fun isInCart(variantID: Int): Boolean {
        return userDao.getCartProducts().map { it.variantID }.contains(variantID)
    }

    /**
     * Counts as logged in whenever an access row exists, even if its expire time has passed.
     * Expiry is not checked here.
     */
    fun isLoggedIn(): Boolean {
        return userDao.getAccess() != null
    }

    /**
     * Runs the body on the IO dispatcher and returns its result directly. The body is a
     * CoroutineScope extension, so it receives the withContext scope as its receiver.
     */
    suspend fun getUserAsync(shouldLog: Boolean) = withContext(Dispatchers.IO) {
        getUserAsyncBody(shouldLog)
    }

    /**
     * GlobalScope.async with no dispatcher runs on Dispatchers.Default. Any exception from the
     * body stays inside the returned Deferred until await is called.
     */
    suspend fun loginAsync(email: String, password: String) = GlobalScope.async {
        loginAsyncBody(email, password)
    }

    suspend fun loginFacebookAsync(fbToken: String) = GlobalScope.async {
        loginFacebookAsyncBody(fbToken)
    }

    suspend fun loginGoogleAsync(googleToken: String) = GlobalScope.async {
        loginGoogleAsyncBody(googleToken)
    }

    suspend fun checkTokenAsync() = GlobalScope.async {
        checkTokenAsyncBody()
    }

    suspend fun getCargoCompanyPricesAsync(addressId: Int, cartId: Int) = GlobalScope.async {
        getCargoCompanyPricesAsyncBody(addressId, cartId)
    }

    suspend fun getFavouritesAsync() = withContext(Dispatchers.IO) {
        getFavouritesAsyncBody()
    }

    /**
     * Unlike the plain GlobalScope.async members, the favourite calls name Dispatchers.IO
     * explicitly.
     */
    suspend fun addToFavouriteAsync(product: ProductModel) = GlobalScope.async(Dispatchers.IO) {
        addToFavouriteProductBody(product)
    }

    suspend fun addToFavouriteAsync(product: ProductListModel) =
            GlobalScope.async(Dispatchers.IO) {
                addToFavouriteProductListBody(product)
            }

    suspend fun removeFromFavouriteAsync(product: ProductModel) =
            GlobalScope.async(Dispatchers.IO) {
                removeFromFavouriteProductBody(product)
            }

    suspend fun removeFromFavouriteAsync(product: ProductListModel) =
            GlobalScope.async(Dispatchers.IO) {
                removeFromFavouriteProductListBody(product)
            }

    /**
     * A private overload keyed by a raw id plus an analytics product, for callers that hold
     * neither a ProductModel nor a ProductListModel.
     */
    private suspend fun addToFavouriteAsync(id: Int, product: AnalyticsUtil.Product) =
            GlobalScope.async(Dispatchers.IO) {
                addToFavouriteIdBody(id, product)
            }

    private suspend fun removeFromFavouriteAsync(id: Int, product: AnalyticsUtil.Product) =
            GlobalScope.async(Dispatchers.IO) {
                removeFromFavouriteIdBody(id, product)
            }

    suspend fun getCartsAsync() = withContext(Dispatchers.IO) {
        getCartsAsyncBody()
    }

    /**
     * quantity defaults to 1, so a call with only a variant adds a single unit.
     */
    suspend fun addToCartAsync(variantID: Int, quantity: Int = 1) = GlobalScope.async {
        addToCartAsyncBody(variantID, quantity)
    }

    /**
     * Also defaults to one unit. Passing a larger quantity removes that many in a single call.
     */
    suspend fun removeFromCartAsync(variantID: Int, quantity: Int = 1) = GlobalScope.async {
        removeFromCartAsyncBody(variantID, quantity)
    }

    suspend fun getCountriesAsync() = GlobalScope.async {
        getCountriesAsyncBody()
    }

    suspend fun getCitiesAsync(countryId: Int) = GlobalScope.async {
        getCitiesAsyncBody(countryId)
    }

    suspend fun getDistrictsAsync(cityId: Int) = GlobalScope.async {
        getDistrictsAsyncBody(cityId)
    }

    suspend fun getEducationStatusesAsync() = GlobalScope.async {
        getEducationStatusesAsyncBody()
    }

    suspend fun getAddressesAsync() = GlobalScope.async {
        getAddressesAsyncBody()
    }

    suspend fun removeAddressAsync(id: Int) = GlobalScope.async {
        removeAddressAsyncBody(id)
    }

    suspend fun saveAddressAsync(request: AddressRequest) = GlobalScope.async {
        saveAddressAsyncBody(request)
    }

    suspend fun getOrdersAsync() = GlobalScope.async {
        getOrdersAsyncBody()
    }

    suspend fun getOrderProductsAsync(orderId: Int) = GlobalScope.async {
        getOrderProductsAsyncBody(orderId)
    }

    suspend fun getOrderTracking(orderCode: String) = GlobalScope.async {
        getOrderTrackingBody(orderCode)
    }

    suspend fun getReturnClaimsAsync() = GlobalScope.async {
        getReturnClaimsAsyncBody()
    }

    suspend fun getReturnClaimProductsAsync(returnClaimId: Int) = withContext(Dispatchers.IO) {
        getReturnClaimProductsAsyncBody(returnClaimId)
    }

    suspend fun getReturnClaimsMemberOrdersAsync() = GlobalScope.async {
        getReturnClaimsMemberOrdersAsyncBody()
    }

    suspend fun getReturnClaimsMemberOrderProductsAsync(orderId: Int) = GlobalScope.async {
        getReturnClaimsMemberOrderProductsAsyncBody(orderId)
    }

    suspend fun getCancelTypesAsync() = GlobalScope.async {
        getCancelTypesAsyncBody()
    }

    suspend fun getCancelReasonsAsync() = GlobalScope.async {
        getCancelReasonsAsyncBody()
    }

    suspend fun getCancelCargosAsync() = GlobalScope.async {
        getCancelCargosAsyncBody()
    }

    suspend fun saveReturnClaimAsync(request: ReturnClaimRequest) = GlobalScope.async {
        saveReturnClaimAsyncBody(request)
    }

    suspend fun getWishesAsync() = GlobalScope.async {
        getWishesAsyncBody()
    }

    /**
     * id defaults to null, which this wrapper passes through unchanged. The parameters are
     * declared in a different order from the body, which takes id before isActive.
     */
    suspend fun saveWishesAsync(
            definition: String,
            description: String,
            isActive: Boolean,
            isDefault: Boolean,
            id: Int? = null
    ) = GlobalScope.async {
        // Arguments are reordered here to match the body's signature, with id moved ahead of
        // isActive and isDefault. Keep this order in step with the body.
        saveWishesAsyncBody(definition, description, id, isActive, isDefault)
    }

    suspend fun saveWishesAsync(wish: WishModel) = GlobalScope.async {
        saveWishesAsyncWishBody(wish)
    }

    suspend fun removeWishAsync(id: Int) = GlobalScope.async {
        removeWishAsyncBody(id)
    }

    suspend fun sendEmailListAsync(email: String) = GlobalScope.async {
        sendEmailListAsyncBody(email)
    }

    suspend fun getVouchersAsync() = GlobalScope.async {
        getVouchersAsyncBody()
    }

    suspend fun applyGiftVoucherAsync(code: String) = GlobalScope.async {
        applyGiftVoucherAsyncBody(code)
    }

    suspend fun removeGiftVoucherAsync() = GlobalScope.async {
        removeGiftVoucherAsyncBody()
    }

    /**
     * The stock notification calls use withContext, so they return results directly rather than a
     * Deferred.
     */
    suspend fun saveStockNotificationAsync(productID: Int, variantID: Int) =
            withContext(Dispatchers.IO) {
                saveStockNotificationAsyncBody(productID, variantID)
            }

    suspend fun getStockNotificationsAsync() = withContext(Dispatchers.IO) {
        getStockNotificationsAsyncBody()
    }

    suspend fun deleteStockNotificationAsync(productID: Int) = withContext(Dispatchers.IO) {
        deleteStockNotificationAsyncBody(productID)
    }

    /**
     * price is declared last here but is passed first to the body.
     */
    suspend fun savePriceNotificationAsync(productID: Int, variantID: Int, price: Double) =
            withContext(Dispatchers.IO) {
                // Arguments are reordered to the body's (price, productID, variantID) order, since
                // all three are numbers and a swap would not be flagged by type.
                savePriceNotificationAsyncBody(price, productID, variantID)
            }

    suspend fun getPriceNotificationsAsync() = withContext(Dispatchers.IO) {
        getPriceNotificationsAsyncBody()
    }

    suspend fun deletePriceNotificationAsync(productID: Int, variantID: Int) =
            withContext(Dispatchers.IO) {
                deletePriceNotificationAsyncBody(productID, variantID)
            }

    suspend fun saveFCMTokenAsync(token: String) = GlobalScope.async {
        saveFCMTokenAsyncBody(token)
    }

    suspend fun getSupportTicketsAsync() = GlobalScope.async {
        getSupportTicketsAsyncBody()
    }

    suspend fun getSupportTicketSubjectsAsync() = GlobalScope.async {
        getSupportTicketSubjectsAsyncBody()
    }

    suspend fun saveSupportTicketAsync(subjectID: Int, message: String) =
            GlobalScope.async {
                saveSupportTicketAsyncBody(subjectID, message)
            }

    // The bodies of the members above stand in the other files of this package.
    private suspend fun loginAsyncBody(email: String, password: String) = LoginLoader(email, password).load()
    /**
     * Fully qualified so that it calls the package-level function, not
     * MemberRepo.loginFacebookAsync. The member would otherwise win name resolution and recurse.
     */
    private suspend fun loginFacebookAsyncBody(fbToken: String) = com.valtetra.denizbutik.data.repos.loginFacebookAsync(fbToken)
    private suspend fun loginGoogleAsyncBody(googleToken: String) = com.valtetra.denizbutik.data.repos.loginGoogleAsync(googleToken)
    private suspend fun checkTokenAsyncBody() = checkTokenAsyncPiece()
    /**
     * Builds a new UserLoader on each call and, through with, makes it the receiver for load.
     * Nothing about the loader is kept between calls.
     */
    private fun CoroutineScope.getUserAsyncBody(shouldLog: Boolean) = with(UserLoader()) { load(shouldLog) }
    /**
     * A new LogOut instance is created for each logout and run once inside the GlobalScope job
     * started by logOut.
     */
    private fun logOutBody() = LogOut().run()
    private suspend fun getCargoCompanyPricesAsyncBody(addressId: Int, cartId: Int) = com.valtetra.denizbutik.data.repos.getCargoCompanyPricesAsync(addressId, cartId)
    private suspend fun getFavouritesAsyncBody() = com.valtetra.denizbutik.data.repos.getFavouritesAsync()
    /**
     * The Piece alias reaches the package-level overload taking a ProductModel. The add bodies
     * return what that function returns without awaiting it.
     */
    private suspend fun addToFavouriteProductBody(product: ProductModel) = addToFavouriteAsyncPiece(product)
    private suspend fun addToFavouriteProductListBody(product: ProductListModel) = addToFavouriteAsyncPiece(product)
    private suspend fun addToFavouriteIdBody(id: Int, product: AnalyticsUtil.Product) = addToFavouriteAsyncPiece(id, product)
    /**
     * Awaits the package-level Deferred, so the Deferred from removeFromFavouriteAsync completes
     * with that call's result.
     */
    private suspend fun removeFromFavouriteProductBody(product: ProductModel) = removeFromFavouriteAsyncPiece(product).await()
    private suspend fun removeFromFavouriteProductListBody(product: ProductListModel) = removeFromFavouriteAsyncPiece(product).await()
    private suspend fun removeFromFavouriteIdBody(id: Int, product: AnalyticsUtil.Product) = removeFromFavouriteAsyncPiece(id, product).await()
    /**
     * Qualified for the same reason as the other forwarders: an unqualified getCartsAsync() would
     * pick the member and call itself.
     */
    private suspend fun getCartsAsyncBody() = com.valtetra.denizbutik.data.repos.getCartsAsync()
    private suspend fun addToCartAsyncBody(variantID: Int, quantity: Int) = addToCartAsyncPiece(variantID, quantity)
    private suspend fun removeFromCartAsyncBody(variantID: Int, quantity: Int) = com.valtetra.denizbutik.data.repos.removeFromCartAsync(variantID, quantity)
    private suspend fun getCountriesAsyncBody() = com.valtetra.denizbutik.data.repos.getCountriesAsync()
    private suspend fun getCitiesAsyncBody(countryId: Int) = com.valtetra.denizbutik.data.repos.getCitiesAsync(countryId)
    private suspend fun getDistrictsAsyncBody(cityId: Int) = com.valtetra.denizbutik.data.repos.getDistrictsAsync(cityId)
    private suspend fun getEducationStatusesAsyncBody() = com.valtetra.denizbutik.data.repos.getEducationStatusesAsync()
    private suspend fun getAddressesAsyncBody() = com.valtetra.denizbutik.data.repos.getAddressesAsync()
    private suspend fun removeAddressAsyncBody(id: Int) = com.valtetra.denizbutik.data.repos.removeAddressAsync(id)
    private suspend fun saveAddressAsyncBody(request: AddressRequest) = com.valtetra.denizbutik.data.repos.saveAddressAsync(request)
    private suspend fun getOrdersAsyncBody() = com.valtetra.denizbutik.data.repos.getOrdersAsync()
    private suspend fun getOrderProductsAsyncBody(orderId: Int) = com.valtetra.denizbutik.data.repos.getOrderProductsAsync(orderId)
    private suspend fun getOrderTrackingBody(orderCode: String) = com.valtetra.denizbutik.data.repos.getOrderTracking(orderCode)
    private suspend fun getReturnClaimsAsyncBody() = com.valtetra.denizbutik.data.repos.getReturnClaimsAsync()
    /**
     * A CoroutineScope extension so it can run inside the withContext block of
     * getReturnClaimProductsAsync and hand that scope on.
     */
    private fun CoroutineScope.getReturnClaimProductsAsyncBody(returnClaimId: Int) = getReturnClaimProductsAsyncPiece(returnClaimId)
    private suspend fun getReturnClaimsMemberOrdersAsyncBody() = com.valtetra.denizbutik.data.repos.getReturnClaimsMemberOrdersAsync()
    private suspend fun getReturnClaimsMemberOrderProductsAsyncBody(orderId: Int) = com.valtetra.denizbutik.data.repos.getReturnClaimsMemberOrderProductsAsync(orderId)
    private suspend fun getCancelTypesAsyncBody() = com.valtetra.denizbutik.data.repos.getCancelTypesAsync()
    private suspend fun getCancelReasonsAsyncBody() = com.valtetra.denizbutik.data.repos.getCancelReasonsAsync()
    private suspend fun getCancelCargosAsyncBody() = com.valtetra.denizbutik.data.repos.getCancelCargosAsync()
    private suspend fun saveReturnClaimAsyncBody(request: ReturnClaimRequest) = com.valtetra.denizbutik.data.repos.saveReturnClaimAsync(request)
    /**
     * A fresh WishesLoader is built on each call, so nothing loaded before is reused.
     */
    private suspend fun getWishesAsyncBody() = WishesLoader().load()
    private suspend fun saveWishesAsyncBody(definition: String, description: String, id: Int?, isActive: Boolean, isDefault: Boolean) =
            com.valtetra.denizbutik.data.repos.saveWishesAsync(definition, description, id, isActive, isDefault)
    private suspend fun saveWishesAsyncWishBody(wish: WishModel) = com.valtetra.denizbutik.data.repos.saveWishesAsync(wish)
    private suspend fun removeWishAsyncBody(id: Int) = com.valtetra.denizbutik.data.repos.removeWishAsync(id)
    private suspend fun sendEmailListAsyncBody(email: String) = com.valtetra.denizbutik.data.repos.sendEmailListAsync(email)
    private suspend fun getVouchersAsyncBody() = VouchersLoader().load()
    private suspend fun applyGiftVoucherAsyncBody(code: String) = applyGiftVoucherAsyncPiece(code)
    private suspend fun removeGiftVoucherAsyncBody() = com.valtetra.denizbutik.data.repos.removeGiftVoucherAsync()
    private suspend fun saveStockNotificationAsyncBody(productID: Int, variantID: Int) = com.valtetra.denizbutik.data.repos.saveStockNotificationAsync(productID, variantID)
    /**
     * Runs as an extension on the withContext scope from getStockNotificationsAsync and passes it
     * to the aliased function.
     */
    private fun CoroutineScope.getStockNotificationsAsyncBody() = getStockNotificationsAsyncPiece()
    private suspend fun deleteStockNotificationAsyncBody(productID: Int) = com.valtetra.denizbutik.data.repos.deleteStockNotificationAsync(productID)
    private suspend fun savePriceNotificationAsyncBody(price: Double, productID: Int, variantID: Int) = com.valtetra.denizbutik.data.repos.savePriceNotificationAsync(price, productID, variantID)
    private fun CoroutineScope.getPriceNotificationsAsyncBody() = getPriceNotificationsAsyncPiece()
    /**
     * Forwards to memberRepoDeletePriceNotificationAsync, which needs neither an alias nor
     * qualification because no member shares its name.
     */
    private fun CoroutineScope.deletePriceNotificationAsyncBody(productID: Int, variantID: Int) = memberRepoDeletePriceNotificationAsync(productID, variantID)
    private suspend fun saveFCMTokenAsyncBody(token: String) = com.valtetra.denizbutik.data.repos.saveFCMTokenAsync(token)
    /**
     * Each call builds its own SupportTicketsLoader, as with the subjects loader on the next line.
     */
    private suspend fun getSupportTicketsAsyncBody() = SupportTicketsLoader().load()
    private suspend fun getSupportTicketSubjectsAsyncBody() = SupportTicketSubjectsLoader().load()
    /**
     * Qualified so that saveSupportTicketAsync resolves to the package function with the same
     * (subjectID, message) order.
     */
    private suspend fun saveSupportTicketAsyncBody(subjectID: Int, message: String) = com.valtetra.denizbutik.data.repos.saveSupportTicketAsync(subjectID, message)
}
