/*
 * Declares the Retrofit service for the shop backend, with each method mapped to one HTTP endpoint
 * and returning a Deferred result. A Retrofit instance must create it before use, and that
 * instance needs a base URL, a converter for the model classes and a call adapter that yields
 * Deferred. Callers get the parsed body by awaiting the Deferred. The three token methods post
 * form fields to one endpoint and differ only in credentials and grant_type, while the rest send
 * JSON through @Body or plain query and path values. Paths starting with a slash resolve from the
 * host root, paths without one resolve under the base URL's path, and an absolute URL or @Url
 * bypasses the base URL.
 */
package com.valtetra.denizbutik.data

import com.valtetra.denizbutik.data.models.AddressRequest
import com.valtetra.denizbutik.data.models.AddressResponse
import com.valtetra.denizbutik.data.models.AddressesResponse
import com.valtetra.denizbutik.data.models.BankModel
import com.valtetra.denizbutik.data.models.BrandModel
import com.valtetra.denizbutik.data.models.CargoTrackingResponse
import com.valtetra.denizbutik.data.models.CartRequest
import com.valtetra.denizbutik.data.models.CartResponse
import com.valtetra.denizbutik.data.models.CartUpdateResponse
import com.valtetra.denizbutik.data.models.CategoriesResponse
import com.valtetra.denizbutik.data.models.CitiesResponse
import com.valtetra.denizbutik.data.models.CountriesResponse
import com.valtetra.denizbutik.data.models.CreditCard3dPaymentResponse
import com.valtetra.denizbutik.data.models.CreditCardPaymentRequest
import com.valtetra.denizbutik.data.models.CreditCardPaymentResponse
import com.valtetra.denizbutik.data.models.CurrencyModel
import com.valtetra.denizbutik.data.models.DistrictsResponse
import com.valtetra.denizbutik.data.models.EducationStatusResponse
import com.valtetra.denizbutik.data.models.FavouriteResponse
import com.valtetra.denizbutik.data.models.FavouritesResponse
import com.valtetra.denizbutik.data.models.ForgotPasswordResponse
import com.valtetra.denizbutik.data.models.FormResponse
import com.valtetra.denizbutik.data.models.GenericResponse
import com.valtetra.denizbutik.data.models.GetCancelCargosResponse
import com.valtetra.denizbutik.data.models.GetCancelReasonsResponse
import com.valtetra.denizbutik.data.models.GetCancelTypesResponse
import com.valtetra.denizbutik.data.models.GetPriceNotificationResponse
import com.valtetra.denizbutik.data.models.GetReturnClaimsMemberOrderProductsResponse
import com.valtetra.denizbutik.data.models.GetReturnClaimsMemberOrdersResponse
import com.valtetra.denizbutik.data.models.GetStockNotificationResponse
import com.valtetra.denizbutik.data.models.GetSupportTicketSubjectsResponse
import com.valtetra.denizbutik.data.models.GetSupportTicketsResponse
import com.valtetra.denizbutik.data.models.GiftVoucherRequest
import com.valtetra.denizbutik.data.models.GiftVouchersResponse
import com.valtetra.denizbutik.data.models.GoogleTokenModel
import com.valtetra.denizbutik.data.models.GoogleTokenRequest
import com.valtetra.denizbutik.data.models.HomeResponse
import com.valtetra.denizbutik.data.models.InstallmentRequest
import com.valtetra.denizbutik.data.models.InstallmentResponse
import com.valtetra.denizbutik.data.models.MemberResponse
import com.valtetra.denizbutik.data.models.OrderProductsResponse
import com.valtetra.denizbutik.data.models.OrdersResponse
import com.valtetra.denizbutik.data.models.PaymentStatusResponse
import com.valtetra.denizbutik.data.models.PaymentTypeResponse
import com.valtetra.denizbutik.data.models.ProductFilterResponse
import com.valtetra.denizbutik.data.models.ProductRequest
import com.valtetra.denizbutik.data.models.ProductResponse
import com.valtetra.denizbutik.data.models.ProductSortingResponse
import com.valtetra.denizbutik.data.models.ProductsResponse
import com.valtetra.denizbutik.data.models.RefreshTokenResponse
import com.valtetra.denizbutik.data.models.RemovePriceNotificationResponse
import com.valtetra.denizbutik.data.models.RemoveStockNotificationResponse
import com.valtetra.denizbutik.data.models.ReturnClaimProductsResponse
import com.valtetra.denizbutik.data.models.ReturnClaimRequest
import com.valtetra.denizbutik.data.models.ReturnClaimsResponse
import com.valtetra.denizbutik.data.models.SaveFCMTokenRequest
import com.valtetra.denizbutik.data.models.SaveFCMTokenResponse
import com.valtetra.denizbutik.data.models.SaveMemberRequest
import com.valtetra.denizbutik.data.models.SaveMemberResponse
import com.valtetra.denizbutik.data.models.SaveOrderRequest
import com.valtetra.denizbutik.data.models.SaveOrderResponse
import com.valtetra.denizbutik.data.models.SavePaymentRequest
import com.valtetra.denizbutik.data.models.SavePaymentResponse
import com.valtetra.denizbutik.data.models.SavePriceNotificationRequest
import com.valtetra.denizbutik.data.models.SavePriceNotificationResponse
import com.valtetra.denizbutik.data.models.SaveReturnClaimsResponse
import com.valtetra.denizbutik.data.models.SaveStockNotificationRequest
import com.valtetra.denizbutik.data.models.SaveStockNotificationResponse
import com.valtetra.denizbutik.data.models.SaveSupportTicketRequest
import com.valtetra.denizbutik.data.models.SaveSupportTicketResponse
import com.valtetra.denizbutik.data.models.SaveWishRequest
import com.valtetra.denizbutik.data.models.SaveWishResponse
import com.valtetra.denizbutik.data.models.SearchResponse
import com.valtetra.denizbutik.data.models.SendEmailListRequest
import com.valtetra.denizbutik.data.models.SetAutoCargoRequest
import com.valtetra.denizbutik.data.models.ShippingResponse
import com.valtetra.denizbutik.data.models.TokenResponse
import com.valtetra.denizbutik.data.models.UrlInformationResponse
import com.valtetra.denizbutik.data.models.WishesResponse

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Default argument values below only fill in for Kotlin callers. Retrofit sends whatever value
 * arrives at runtime, so a default such as grant_type or ID becomes an ordinary field or query
 * parameter.
 */
interface ApiInterface {

    //region TOKEN
    @FormUrlEncoded
    @POST("api/Token")
    fun refreshToken(
            @Field("refresh_token") refreshToken: String,
            @Field("grant_type") grantType: String = "refresh_token"
    ): Deferred<RefreshTokenResponse>

    /**
     * Uses the same endpoint and the same password grant_type as login, so the server can tell
     * this call apart only by the social_facebook fields. The Boolean flag is sent as the form
     * text "true".
     */
    @FormUrlEncoded
    @POST("api/Token")
    fun loginFacebook(
            @Field("social_facebook_token") facebookToken: String,
            @Field("social_facebook") isFacebook: Boolean = true,
            @Field("grant_type") grantType: String = "password"): Deferred<TokenResponse>

    /**
     * Username and password travel form-encoded in the POST body, not in the URL. The result has
     * the same TokenResponse type as loginFacebook and loginGoogle, so all three login paths yield
     * the same model.
     */
    @FormUrlEncoded
    @POST("api/Token")
    fun login(
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("grant_type") grantType: String = "password"
    ): Deferred<TokenResponse>
    //endregion

    //region GOOGLE LOGIN
    @GET("ticimaxApi/Members/GoogleLogin")
    fun loginGoogle(@Query("token") fbToken: String): Deferred<TokenResponse>

    /**
     * The absolute URL replaces the base URL, so this request goes to Google's OAuth token
     * endpoint and not to the shop server. The request object is serialized as the JSON body by
     * the configured converter.
     */
    @POST("https://www.googleapis.com/oauth2/v4/token")
    fun getGoogleToken(@Body request: GoogleTokenRequest): Deferred<GoogleTokenModel>
    //endregion

    //region HOME
    @GET("ticimaxapi/mobile/GetBlocks")
    fun getHomeAsync(): Deferred<HomeResponse>
    //endregion

    //region AUTO CARGO
    @POST
    fun setAutoCargo(@Url url: String, @Body request: SetAutoCargoRequest): Deferred<ResponseBody>
    //endregion

    //region SEARCH
    @GET("ticimaxapi/products/GetProductFastSearch")
    fun searchProductAsync(
            @Query("keyword") keyword: String,
            @Query("isSummary") isSummary: Boolean = true
    ): Deferred<SearchResponse>
    //endregion

    //region CATEGORIES
    @GET("ticimaxapi/products/GetCategories")
    fun getCategoriesAsync(
            @Query("id") id: Int? = null,
            @Query("IsShowHomeCategoryBar") isShowHomeCategoryBar: Boolean? = null,
            @Query("IsShowHomeCategoryCloud") isShowHomeCategoryCloud: Boolean? = null
    ): Deferred<CategoriesResponse>
    //endregion

    //region PRODUCTS
    @POST("ticimaxapi/products/GetProducts")
    fun getProductsAsync(@Body request: ProductRequest): Deferred<ProductsResponse>

    /**
     * With the default, the request is GetProductSortingVariables?sortingType=1. Pass another
     * typeId to ask for a different sorting set.
     */
    @GET("ticimaxapi/products/GetProductSortingVariables")
    fun getProductSortingVariablesAsync(@Query("sortingType") typeId: Int = 1): Deferred<ProductSortingResponse>

    /**
     * Takes no parameters, so every call requests the same full filter list.
     */
    @GET("ticimaxapi/Products/GetVariantGroupValues")
    fun getProductFilters(): Deferred<ProductFilterResponse>

    /**
     * The id goes in the query string, e.g. productID 42 gives GetProduct?productID=42.
     */
    @GET("ticimaxapi/products/GetProduct")
    fun getProductDetailAsync(@Query("productID") productID: Int): Deferred<ProductResponse>

    /**
     * A null id is dropped from the query, so the request becomes plain GetBrands. The response is
     * parsed as a bare JSON array and not as a wrapper object.
     */
    @GET("ticimaxapi/products/GetBrands")
    fun getBrands(@Query("id") id: Int? = null): Deferred<List<BrandModel>>

    /**
     * Shares CurrencyModel with getBankCurrenciesAsync but calls the products path instead of the
     * banks path. As with getBrands, a null id omits the query parameter.
     */
    @GET("ticimaxapi/products/GetCurrencies")
    fun getProductCurrencies(@Query("id") id: Int? = null): Deferred<List<CurrencyModel>>
    //endregion

    //region STOCK NOTIFICATION
    @GET("ticimaxapi/Members/GetStockNotifications")
    fun getStockNotificationsAsync(): Deferred<GetStockNotificationResponse>

    /**
     * The request object is sent as the JSON body, and the response reports the outcome in its own
     * model.
     */
    @POST("ticimaxapi/Members/SaveStockNotification")
    fun saveStockNotificationAsync(@Body request: SaveStockNotificationRequest): Deferred<SaveStockNotificationResponse>

    /**
     * The id is substituted into the path and URL-encoded, e.g. 15 gives
     * RemoveStockNotification/15. Removal is done with a GET.
     */
    @GET("ticimaxapi/Members/RemoveStockNotification/{productId}")
    fun deleteStockNotificationAsync(@Path("productId") productID: Int): Deferred<RemoveStockNotificationResponse>
    //endregion

    //region PRICE NOTIFICATION
    @GET("ticimaxapi/Members/GetPriceNotifications")
    fun getPriceNotificationsAsync(): Deferred<GetPriceNotificationResponse>

    /**
     * Mirrors saveStockNotificationAsync with price-specific request and response types.
     */
    @POST("ticimaxapi/Members/SavePriceNotification")
    fun savePriceNotificationAsync(@Body request: SavePriceNotificationRequest): Deferred<SavePriceNotificationResponse>

    /**
     * Combines a path value and a query value, e.g. product 15 and variant 3 give
     * RemovePriceNotification/15?VariantID=3.
     */
    @GET("ticimaxapi/Members/RemovePriceNotification/{productId}")
    fun deletePriceNotificationAsync(@Path("productId") productID: Int, @Query("VariantID") variantID: Int): Deferred<RemovePriceNotificationResponse>
    //endregion

    //region GIFT VOUCHER
    @GET("/ticimaxapi/members/GetGiftVouchers")
    fun getGiftVouchers(): Deferred<GiftVouchersResponse>

    /**
     * The leading slash makes this resolve from the host root, ignoring any path segment in the
     * base URL.
     */
    @POST("/ticimaxapi/members/ApplyGiftVoucher")
    fun applyGiftVoucher(@Body request: GiftVoucherRequest): Deferred<GenericResponse>

    @POST("/ticimaxapi/members/RemoveGiftVoucher")
    fun removeGiftVouchers(): Deferred<GenericResponse>
    //endregion

    //region SHIPPING
    @GET("ticimaxapi/Members/GetCargoCompanyPrices")
    fun getCargoCompanyPricesAsync(@Query("memberAddressID") addressID: Int, @Query("cartID") cartID: Int): Deferred<ShippingResponse>
    //endregion

    //region PAYMENT
    @GET("/ticimaxapi/Banks/GetBankAccounts")
    fun getBankAccountsAsync(): Deferred<List<BankModel>>

    /**
     * Relative and lowercase path, unlike the root-based Banks path used for bank accounts.
     */
    @GET("ticimaxapi/banks/GetCurrencies")
    fun getBankCurrenciesAsync(): Deferred<List<CurrencyModel>>

    /**
     * Parsed variant under the Orders path. The similarly named getPaymentTypes further down hits
     * the Payments path and returns an unparsed body.
     */
    @GET("ticimaxapi/Orders/GetPaymentType")
    fun getPaymentTypesAsync(): Deferred<PaymentTypeResponse>

    /**
     * Parsed counterpart of getPaymentStatus, which uses the Payments path instead of Orders.
     */
    @GET("ticimaxapi/Orders/GetPaymentStatus")
    fun getPaymentStatusesAsync(): Deferred<PaymentStatusResponse>

    /**
     * Request and response are typed models serialized by the converter.
     */
    @POST("/ticimaxapi/Payments/SavePayment")
    fun savePaymentAsync(@Body request: SavePaymentRequest): Deferred<SavePaymentResponse>

    /**
     * Installment options come back for the data in the request body. The same endpoint family
     * also serves createPayment and payThreeD.
     */
    @POST("/ticimaxapi/Payments/IyzipayGetInstallments")
    fun getInstallments(@Body request: InstallmentRequest): Deferred<InstallmentResponse>

    /**
     * Direct card payment. It uses the same request type as payThreeD, but the response is parsed
     * as CreditCardPaymentResponse.
     */
    @POST("/ticimaxapi/Payments/IyzipayCreatePayment")
    fun createPayment(@Body request: CreditCardPaymentRequest): Deferred<CreditCardPaymentResponse>

    /**
     * Takes the same request as createPayment but starts the three-D flow, so its response has its
     * own model type.
     */
    @POST("/ticimaxapi/Payments/IyzipayStartThreedsPayment")
    fun payThreeD(@Body request: CreditCardPaymentRequest): Deferred<CreditCard3dPaymentResponse>

    /**
     * Returns the raw ResponseBody, so the caller must read and parse the content itself.
     */
    @GET("/ticimaxapi/Payments/GetPaymentStatus")
    fun getPaymentStatus(): Deferred<ResponseBody>

    /**
     * Also returns the raw body rather than PaymentTypeResponse, and it calls the Payments path
     * instead of Orders.
     */
    @GET("/ticimaxapi/Payments/GetPaymentType")
    fun getPaymentTypes(): Deferred<ResponseBody>
    //endregion

    //region ORDER
    @GET("/ticimaxapi/Orders/GetOrders")
    fun getOrdersAsync(): Deferred<OrdersResponse>

    /**
     * The order id goes in the query string, e.g. 7 gives GetOrderProducts?id=7.
     */
    @GET("/ticimaxapi/Members/GetOrderProducts")
    fun getOrderProductsAsync(@Query("id") id: Int): Deferred<OrderProductsResponse>

    /**
     * Relative path, unlike the root-based order reads above. The order data travels as the JSON
     * body.
     */
    @POST("ticimaxapi/Orders/SaveOrder")
    fun saveOrderAsync(@Body request: SaveOrderRequest): Deferred<SaveOrderResponse>

    /**
     * Cancellation is triggered by a GET with the order id in the query.
     */
    @GET("/ticimaxapi/Members/CancelOrder")
    fun cancelOrderAsync(@Query("id") id: Int): Deferred<GenericResponse>

    /**
     * Lookup list with no parameters, grouped with the other cancel lookups that follow.
     */
    @GET("/ticimaxapi/Members/GetCancelCargos")
    fun getCancelCargosAsync(): Deferred<GetCancelCargosResponse>

    /**
     * Lookup list with no parameters.
     */
    @GET("/ticimaxapi/Members/GetCancelReasons")
    fun getCancelReasonsAsync(): Deferred<GetCancelReasonsResponse>

    /**
     * Lookup list with no parameters.
     */
    @GET("/ticimaxapi/Members/GetCancelTypes")
    fun getCancelTypesAsync(): Deferred<GetCancelTypesResponse>

    /**
     * The order code is a String, so Retrofit URL-encodes any reserved characters before appending
     * it as OrderCode.
     */
    @GET("/ticimaxapi/members/GetOrderTracking")
    fun getOrderTrackingAsync(@Query("OrderCode") orderCode: String): Deferred<CargoTrackingResponse>
    //endregion

    //region RETURN CLAIM
    @GET("/ticimaxapi/Members/GetReturnClaims")
    fun getReturnClaimsAsync(): Deferred<ReturnClaimsResponse>

    /**
     * Lists the member's orders under the return-claim endpoints. Its result supplies the orderId
     * passed to getReturnClaimsMemberOrderProductsAsync.
     */
    @GET("/ticimaxapi/Members/GetReturnClaimsMemberOrders")
    fun getReturnClaimsMemberOrdersAsync(): Deferred<GetReturnClaimsMemberOrdersResponse>

    /**
     * The query name is OrderId with that exact casing, e.g. 12 gives ?OrderId=12.
     */
    @GET("/ticimaxapi/Members/GetReturnClaimsMemberOrderProducts")
    fun getReturnClaimsMemberOrderProductsAsync(@Query("OrderId") orderId: Int): Deferred<GetReturnClaimsMemberOrderProductsResponse>

    /**
     * The claim is sent as the JSON body.
     */
    @POST("/ticimaxapi/Members/SaveReturnClaims")
    fun saveReturnClaimAsync(@Body request: ReturnClaimRequest): Deferred<SaveReturnClaimsResponse>

    /**
     * Looks up the products of an existing claim by its ReturnClaimID.
     */
    @GET("/ticimaxapi/Members/GetReturnClaimProducts")
    fun getReturnClaimProductsAsync(@Query("ReturnClaimID") returnClaimId: Int): Deferred<ReturnClaimProductsResponse>
    //endregion

    //region FORMS
    @GET("ticimaxapi/contents/GetContract")
    fun getPreInformationFormAsync(
            @Query("CartId") cartID: Int,
            @Query("DeliveryAddressId") deliveryAddressID: Int,
            @Query("PaymentType") paymentTypeID: Int,
            @Query("ID") id: Int = 2
    ): Deferred<FormResponse>

    /**
     * Calls the same GetContract endpoint as getPreInformationFormAsync with the same three
     * inputs. Only the default ID differs, 3 here versus 2 there, which decides which contract
     * text comes back.
     */
    @GET("ticimaxapi/contents/GetContract")
    fun getDistanceSellingFormAsync(
            @Query("CartId") cartID: Int,
            @Query("DeliveryAddressId") deliveryAddressID: Int,
            @Query("PaymentType") paymentTypeID: Int,
            @Query("ID") id: Int = 3
    ): Deferred<FormResponse>
    //endregion

    //region WISHES
    @GET("ticimaxapi/Members/GetWishList")
    fun getWishesAsync(): Deferred<WishesResponse>

    /**
     * The wish data is sent as the JSON body.
     */
    @POST("ticimaxapi/Members/SaveWish")
    fun saveWishAsync(@Body request: SaveWishRequest): Deferred<SaveWishResponse>

    /**
     * Removal by id through a GET query.
     */
    @GET("ticimaxapi/Members/RemoveWish")
    fun removeWishAsync(@Query("id") id: Int): Deferred<GenericResponse>

    /**
     * The email target travels in the JSON body.
     */
    @POST("ticimaxapi/Members/SendWishListEmail")
    fun sendWishEmailListAsync(@Body request: SendEmailListRequest): Deferred<GenericResponse>
    //endregion

    //region MEMBERS
    @GET("ticimaxapi/Members/GetMember")
    fun getMember(): Deferred<MemberResponse>

    /**
     * The member data is sent as JSON, and the response has its own model rather than
     * MemberResponse.
     */
    @POST("ticimaxapi/Members/SaveMember")
    fun saveMember(@Body request: SaveMemberRequest): Deferred<SaveMemberResponse>

    /**
     * The email argument is sent under the query name UserName, e.g. ?UserName=a%40b.c after URL
     * encoding.
     */
    @GET("ticimaxapi/Members/ForgotPassword")
    fun forgotPassword(@Query("UserName") email: String): Deferred<ForgotPasswordResponse>
    //endregion

    //region FAVOURITES
    @GET("ticimaxapi/Members/GetFavoriteProducts")
    fun getFavouritesAsync(): Deferred<FavouritesResponse>

    /**
     * Adding a favourite is done with a GET, with the product id as the ProductId query.
     */
    @GET("ticimaxapi/Members/AddProductToFavorites")
    fun addFavouriteAsync(@Query("ProductId") id: Int): Deferred<FavouriteResponse>

    /**
     * Uses the same ProductId query name and response type as addFavouriteAsync.
     */
    @GET("ticimaxapi/Members/RemoveFavorite")
    fun removeFavouriteAsync(@Query("ProductId") id: Int): Deferred<FavouriteResponse>
    //endregion

    //region COUNTRIES
    @GET("ticimaxapi/Members/GetCountry")
    fun getCountriesAsync(@Query("id") id: Int? = null): Deferred<CountriesResponse>
    //endregion

    //region CITIES
    @GET("ticimaxapi/Members/GetCity")
    fun getCitiesAsync(@Query("countryID") countryId: Int? = null): Deferred<CitiesResponse>
    //endregion

    //region DISTRICTS
    @GET("ticimaxapi/Members/GetDistrict")
    fun getDistrictsAsync(@Query("cityID") cityId: Int? = null): Deferred<DistrictsResponse>
    //endregion

    //region ADDRESS
    @GET("ticimaxapi/Members/GetMemberAddress")
    fun getAddressesAsync(): Deferred<AddressesResponse>

    /**
     * Saves an address sent as the JSON body.
     */
    @POST("ticimaxapi/Members/SaveMemberAddress")
    fun saveAddressAsync(@Body request: AddressRequest): Deferred<AddressResponse>

    /**
     * Returns a raw ResponseBody, so any result content must be parsed by the caller.
     */
    @GET("ticimaxapi/Members/RemoveMemberAddress")
    fun removeAddressAsync(@Query("id") id: Int): Deferred<ResponseBody>
    //endregion

    //region SUPPORT TICKET
    @GET("/ticimaxapi/Members/GetSupportTicketSubject")
    fun getSupportTicketSubjectsAsync(): Deferred<GetSupportTicketSubjectsResponse>

    /**
     * Root-based path, like the other support ticket calls.
     */
    @GET("/ticimaxapi/Members/GetSupportTickets")
    fun getSupportTicketsAsync(): Deferred<GetSupportTicketsResponse>

    /**
     * The ticket is sent as the JSON body.
     */
    @POST("/ticimaxapi/Members/SaveSupportTicket")
    fun saveSupportTicketAsync(@Body request: SaveSupportTicketRequest): Deferred<SaveSupportTicketResponse>
    //endregion

    //region URL INFORMATION
    @GET("ticimaxapi/Contents/GetUrlInformations")
    fun getUrlInformationAsync(@Query("TargetUrl") path: String): Deferred<UrlInformationResponse>
    //endregion

    //region CART
    @GET("ticimaxapi/Members/GetCart")
    fun getCartAsync(): Deferred<CartResponse>

    /**
     * Sends the change as a JSON body. The reply is a CartUpdateResponse, not the full
     * CartResponse from getCartAsync.
     */
    @POST("ticimaxapi/Members/CartUpdate")
    fun updateCartAsync(@Body request: CartRequest): Deferred<CartUpdateResponse>
    //endregion

    //region EDUCATION STATUS
    @GET("ticimaxapi/Members/GetEducationStatus")
    fun getEducationStatusesAsync(): Deferred<EducationStatusResponse>
    //endregion

    //region FCM
    @POST("/ticimaxapi/Members/SaveNotificationDevices")
    fun saveFCMToken(@Body request: SaveFCMTokenRequest): Deferred<SaveFCMTokenResponse>
    //endregion

}
