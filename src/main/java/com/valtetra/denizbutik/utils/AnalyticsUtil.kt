/*
 * Sends app analytics events to both Firebase Analytics and the Facebook app events logger, and
 * mirrors each one to the verbose log. init must run first, because the two loggers are lateinit
 * fields that only it assigns and that every logging path reads. The typed logEvent overloads and
 * logPurchase turn orders, carts and products into a parameter Bundle plus a list of per-item
 * Bundles, and all of them pass through the general logEvent, which fans out to logFirebase and
 * logFb. logServiceError and logUrl cut long strings into numbered 100-character parameters and
 * catch their own failures, recording them in Crashlytics.
 */
package com.valtetra.denizbutik.utils

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valtetra.denizbutik.data.models.CartModel
import com.valtetra.denizbutik.data.models.MemberModel
import com.valtetra.denizbutik.data.models.OrderBundle
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.models.ProductCartModel
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.enums.ErrorEnum

import java.io.IOException

import okhttp3.Request

import okio.Buffer

import retrofit2.Call
import retrofit2.Response

/**
 * Apart from constants, the only state is the two loggers set by init, and as an object one pair
 * serves the whole process.
 */
@Suppress("UNUSED")
object AnalyticsUtil {

    /**
     * Log tags for the general logEvent: the event label is logged under the first, and each
     * parameter value under the second.
     */
    private const val TAG_EVENT = "Analytics_Event"
    private const val TAG_PROPERTIES = "Analytics_Properties"
    /**
     * Parameter keys for service_error events; the three body keys get a "_i" suffix per
     * 100-character part, for example error_request_body_0 and error_request_body_1.
     */
    private const val ERROR_TYPE = "error_type"
    private const val ERROR_CODE = "error_code"
    private const val ERROR_URL = "error_url"
    private const val ERROR_METHOD = "error_method"
    private const val ERROR_REQUEST_BODY = "error_request_body"
    private const val ERROR_RESPONSE_BODY = "error_response_body"
    private const val ERROR_ERROR_BODY = "error_error_body"

    /**
     * Assigned only by init; calling a logging method before init makes Kotlin throw
     * UninitializedPropertyAccessException, which only logServiceError and logUrl catch.
     */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var fbLogger: AppEventsLogger

    fun init(context: Context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        fbLogger = AppEventsLogger.newLogger(context)
    }

    fun setUser(member: MemberModel) {
        // The member's e-mail becomes the Firebase user ID attached to later events until onLogout
        // clears it.
        mFirebaseAnalytics.setUserId(member.eMail)
    }

    fun onLogout() {
        // The ID is cleared before the log_out event is sent, so that event is no longer tied to
        // the member.
        mFirebaseAnalytics.setUserId(null)
        logEvent("log_out")
    }

    /**
     * Each product in the cart response becomes one item Bundle, and order-level totals are added
     * beside them; the coupon and payment type are added only when non-null, so their keys are
     * absent rather than empty.
     */
    fun logPurchase(orderBundle: OrderBundle, order: OrderModel) {
        val currencyCode = CurrencyEnum.getCode(order.currency)

        val itemsBundle = arrayListOf<Bundle>()
        orderBundle.cartResponse.products.forEach {
            itemsBundle.add(Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, it.productId.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, it.productName)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.variantID.toString())
                putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                putInt(FirebaseAnalytics.Param.QUANTITY, it.quantity)
            })
        }

        val bundle = Bundle().apply {
            // order.id is widened to Long for the transaction ID; payment_type_id below is a
            // custom key outside the FirebaseAnalytics.Param set.
            putLong(FirebaseAnalytics.Param.TRANSACTION_ID, order.id.toLong())
            putString(FirebaseAnalytics.Param.AFFILIATION, "Google Store")
            orderBundle.cartResponse.giftVoucherCode?.let { putString(FirebaseAnalytics.Param.COUPON, it) }
            putDouble(FirebaseAnalytics.Param.SHIPPING, orderBundle.shipping.cargoPrice)
            putDouble(FirebaseAnalytics.Param.TAX, order.tax)
            order.paymentType?.let { putString(FirebaseAnalytics.Param.PAYMENT_TYPE, it) }
            putLong("payment_type_id", order.paymentTypeID.toLong())
            putDouble(FirebaseAnalytics.Param.VALUE, order.total)
            putString(FirebaseAnalytics.Param.CURRENCY, currencyCode)
        }

        logEvent(FirebaseAnalytics.Event.PURCHASE, bundle, "items" to itemsBundle)
    }

    /**
     * Builds the same item list as logPurchase, without order totals; the currency comes from the
     * first product only, so an empty product list gives an empty items list and no currency key.
     */
    fun logEvent(label: String, orderBundle: OrderBundle) {
        val itemsBundle = arrayListOf<Bundle>()
        orderBundle.cartResponse.products.forEach {
            itemsBundle.add(Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, it.productId.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, it.productName)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.variantID.toString())
                putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                putInt(FirebaseAnalytics.Param.QUANTITY, it.quantity)
            })
        }

        val bundle = Bundle().apply {
            putDouble(FirebaseAnalytics.Param.SHIPPING, orderBundle.shipping.cargoPrice)
            orderBundle.cartResponse.products.firstOrNull()?.currency?.let {
                putString(FirebaseAnalytics.Param.CURRENCY, CurrencyEnum.getCode(it))
            }
        }
        logEvent(label, bundle, "items" to itemsBundle)
    }

    /**
     * A null cart, or one with null products, still logs the event, with an empty items list and
     * no currency.
     */
    fun logEvent(label: String, cart: CartModel?) {
        val itemsBundle = arrayListOf<Bundle>()
        cart?.products?.forEach {
            itemsBundle.add(Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, it.productId.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, it.productName)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.variantID.toString())
                putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                putInt(FirebaseAnalytics.Param.QUANTITY, it.quantity)
            })
        }

        val bundle = Bundle().apply {
            cart?.products?.firstOrNull()?.currency?.let {
                putString(FirebaseAnalytics.Param.CURRENCY, CurrencyEnum.getCode(it))
            }
        }
        logEvent(label, bundle, "items" to itemsBundle)
    }

    /**
     * These products carry a category and may lack a variant, so ITEM_VARIANT is written only when
     * variantID is non-null; no quantity is sent.
     */
    fun logEvent(label: String, products: List<Product>) {
        val itemsBundle = arrayListOf<Bundle>()
        products.forEach {
            itemsBundle.add(Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, it.productID.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.categoryName)
                it.variantID?.let { variantId ->
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantId.toString())
                }
                putDouble(FirebaseAnalytics.Param.PRICE, it.price)
            })
        }
        val bundle = Bundle().apply {
            products.firstOrNull()?.let {
                putString(FirebaseAnalytics.Param.CURRENCY, CurrencyEnum.getCode(it.currencyCode))
            }
        }

        logEvent(label, bundle, "items" to itemsBundle)
    }

    /**
     * The single product's fields go straight into the top-level parameters, with no items list.
     */
    fun logEvent(label: String, product: Product) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.productID.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categoryName)
            product.variantID?.let { putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.variantID.toString()) }
            putString(FirebaseAnalytics.Param.CURRENCY, CurrencyEnum.getCode(product.currencyCode))
            putDouble(FirebaseAnalytics.Param.PRICE, product.price)
        }

        logEvent(label, bundle)
    }

    fun logScreen(screenName: String) {
        // Each screen becomes its own event name with no parameters, for example screen_home for
        // "home".
        logEvent("screen_$screenName")
    }

    /**
     * The service_error event goes directly to Firebase only, not through logEvent, so Facebook
     * never receives it. An errorCode of -1 means none and leaves out error_code. Any exception
     * while building or sending is recorded in Crashlytics and not rethrown.
     */
    fun <T> logServiceError(type: ErrorEnum, call: Call<T>, t: Throwable, response: Response<T>? = null, errorCode: Int = -1) {
        try {
            val bundle = Bundle()
            val request = call.request()

            bundle.putString(ERROR_TYPE, type.code)
            if (errorCode != -1)
                bundle.putInt(ERROR_CODE, errorCode)
            bundle.putString(ERROR_URL, request.url.toString())
            bundle.putString(ERROR_METHOD, request.method)

            // Bodies are split into 100-char parts; the running index caps the parts at 25
            // request_body
            val reqBody = bodyToString(request) ?: "null"
            // The request loop stops when 4 + i reaches 25, so it writes at most 21 parts. For a
            // 250-character body, len/100 is 2: part 0 holds characters 0-99, part 1 holds
            // 100-199, and part 2, the last index, takes the remaining 50.
            for (i in 0..reqBody.length / 100) {
                if (4 + i == 25) break
                if (i == (reqBody.length / 100)) {
                    bundle.putString(ERROR_REQUEST_BODY + "_$i", reqBody.substring(i * 100))
                    break
                }
                bundle.putString(ERROR_REQUEST_BODY + "_$i", reqBody.substring(i * 100, (i + 1) * 100))
            }
            // response_body
            val index = reqBody.length / 100 + 4
            // The body object's toString() is logged; a missing response or body gives the
            // four-character string "null", which takes one part.
            val resBody = response?.body()?.toString() ?: "null"
            for (i in 0..resBody.length / 100) {
                if (index + i >= 25) break
                if (i == (resBody.length / 100)) {
                    bundle.putString(ERROR_RESPONSE_BODY + "_$i", resBody.substring(i * 100))
                    break
                }
                bundle.putString(ERROR_RESPONSE_BODY + "_$i", resBody.substring(i * 100, (i + 1) * 100))
            }
            // error_body
            val index2 = reqBody.length / 100 + 4 + resBody.length / 100
            // The caller has already read the error body, and t's message is its text.
            val errBody = response?.errorBody()?.let { t.message } ?: "null"
            // index2 adds the response's len/100 to index, so with 250-character request and
            // response bodies index2 is 8 and the error loop stops at i = 17.
            for (i in 0..errBody.length / 100) {
                if (index2 + i >= 25) break
                if (i == (errBody.length / 100)) {
                    bundle.putString(ERROR_ERROR_BODY + "_$i", errBody.substring(i * 100))
                    break
                }
                bundle.putString(ERROR_ERROR_BODY + "_$i", errBody.substring(i * 100, (i + 1) * 100))
            }

            // Every key:value pair is written to the verbose log before the event is sent.
            LogUtil.v("ServiceError", type.name)
            bundle.keySet().forEach {
                LogUtil.v("ServiceError", "$it:${bundle.get(it)}")
            }

            // The event name is always service_error; the type code under error_type tells the
            // cases apart.
            mFirebaseAnalytics.logEvent("service_error", bundle)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * The URL is sent as a url event through logEvent, so it reaches both Firebase and Facebook,
     * split into urlPart_0, urlPart_1 and so on.
     */
    fun logUrl(url: String) {
        try {
            val bundle = Bundle()

            // Split into 100-char parts, at most 25 of them
            for (i in 0..url.length / 100) {
                // At most 25 parts are kept, which is 2,500 characters; a 2,600-character URL
                // keeps parts 0-24 and its last 100 characters are dropped.
                if (i == 25) break
                if (i == (url.length / 100)) {
                    bundle.putString("urlPart_$i", url.substring(i * 100))
                    break
                }
                bundle.putString("urlPart_$i", url.substring(i * 100, (i + 1) * 100))
            }

            logEvent(label = "url", params = bundle)

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Every event passes through here. The same label and parameters go to Firebase, then
     * Facebook, then the verbose log. Each step copies params into its own Bundle, so the items
     * key is never written into the caller's Bundle.
     */
    fun logEvent(label: String, params: Bundle? = null, listParam: Pair<String, List<Bundle>>? = null) {
        logFirebase(label, params, listParam)
        logFb(label, params, listParam)

        LogUtil.v(TAG_EVENT, "********************************************* >>>>>")
        LogUtil.v(TAG_EVENT, label)
        val bundle = if (params != null) Bundle(params) else Bundle()
        listParam?.let {
            // For logging only, the items list is flattened to its toString() text.
            bundle.putString(it.first, it.second.toString())
        }
        bundle.keySet().forEach {
            // Only values are logged, without their keys.
            LogUtil.v(TAG_PROPERTIES, bundle.get(it).toString())
        }
        LogUtil.v(TAG_EVENT, "********************************************* <<<<<")
    }

    private fun logFirebase(label: String, params: Bundle? = null, listParam: Pair<String, List<Bundle>>? = null) {
        val paramBundle = if (params != null) Bundle(params) else Bundle()
        listParam?.let {
            // Firebase gets the items as a Parcelable array of Bundles, the form its item-list
            // parameter takes.
            paramBundle.putParcelableArray(it.first, it.second.toTypedArray())
        }
        mFirebaseAnalytics.logEvent(label, paramBundle)
    }

    private fun logFb(label: String, params: Bundle? = null, listParam: Pair<String, List<Bundle>>? = null) {
        val paramBundle = if (params != null) Bundle(params) else Bundle()
        listParam?.let {
            // The Facebook logger gets the items list as one string built by List.toString().
            paramBundle.putString(it.first, it.second.toString())
        }

        fbLogger.logEvent(
            label,
            paramBundle
        )
    }

    /**
     * Reads the request body as UTF-8 text by writing it into an okio Buffer. It returns null when
     * there is no body, which logServiceError turns into "null". An IOException gives back a
     * message string instead of propagating.
     */
    private fun bodyToString(request: Request): String? = try {
        if (request.body == null) return null
        val copy = request.newBuilder().build()
        val buffer = Buffer()
        copy.body?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        "exception on parsing: e" + e.message
    }


    /**
     * Product form taken by the list and single-product logEvent overloads, separate from the cart
     * models; variantID is nullable, so ITEM_VARIANT is optional.
     */
    data class Product(
        val productID: Int,
        val variantID: Int?,
        val name: String,
        val categoryName: String,
        val price: Double,
        val currencyCode: String
    )
}
