// Stand-in for com.segmentify.segmentifyandroidsdk.SegmentifyManager (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.segmentify.segmentifyandroidsdk.model.CheckoutModel
import com.segmentify.segmentifyandroidsdk.model.PageModel
import com.segmentify.segmentifyandroidsdk.model.ProductModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.model.SearchPageModel
import com.segmentify.segmentifyandroidsdk.model.SearchResponseModel
import com.segmentify.segmentifyandroidsdk.model.UserModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends the app's events to the data-center URL given to [config], or to the URL in the Java
 * system property `segmentify.url` when that is set.
 *
 * Every event is one request:
 *
 *     POST <url>/events?apiKey=<apiKey>
 *     Content-Type: application/json
 *     {
 *       "name": "PAGE_VIEW" | "PRODUCT_VIEW" | "CHECKOUT" | "SEARCH" | "USER_OPERATION" | "INTERACTION",
 *       "domain": "<domain given to config>",
 *       "userId": "<kept on the device>",
 *       "sessionId": "<renewed after sessionKeepSecond without events>",
 *       ...the fields of the event's model, named as in the model classes
 *          (PageModel, ProductModel, CheckoutModel with productList, SearchPageModel, UserModel),
 *       CHECKOUT:       "step": "VIEW_BASKET" | "PURCHASE"
 *       USER_OPERATION: "step": "signin" | "signout"
 *       INTERACTION:    "type": "widget-view", "instanceId", "interactionId"
 *     }
 *
 * The answer is JSON with status 200:
 *
 *     PAGE_VIEW, PRODUCT_VIEW, CHECKOUT: {"recommendations": [{"instanceId", "actionId",
 *         "notificationTitle", "products": [<product>...]}...]}
 *     SEARCH: {"products": [<product>...]}
 *     USER_OPERATION, INTERACTION: not read
 *
 * where <product> is {"productId", "name", "image", "category": ["..."], "price", "oldPrice",
 * "currency"}. Answers reach the callback on the main thread; a failed request or a status other
 * than 2xx is logged and no callback is made.
 */
object SegmentifyManager {

    private const val TAG = "Segmentify"
    private val JSON = "application/json; charset=utf-8".toMediaType()

    private val gson = Gson()
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    private lateinit var prefs: SharedPreferences
    private lateinit var apiKey: String
    private lateinit var dataCenterUrl: String
    private lateinit var domain: String
    /** Kept for push registration, which the app never asks for. */
    private var dataCenterPushUrl: String? = null
    private var logEnabled = false
    private var sessionKeepSecond = 1800

    fun config(context: Context, apiKey: String, dataCenterUrl: String, domain: String) {
        prefs = context.applicationContext.getSharedPreferences("segmentify", Context.MODE_PRIVATE)
        this.apiKey = apiKey
        this.dataCenterUrl = dataCenterUrl
        this.domain = domain
    }

    fun setPushConfig(dataCenterPushUrl: String) {
        this.dataCenterPushUrl = dataCenterPushUrl
    }

    fun logStatus(isVisible: Boolean) {
        logEnabled = isVisible
    }

    fun setSessionKeepSecond(seconds: Int) {
        sessionKeepSecond = seconds
    }

    fun sendPageView(model: PageModel, callback: SegmentifyCallback<ArrayList<RecommendationModel>>) {
        send(event("PAGE_VIEW", model)) { callback.dataLoaded(recommendations(it)) }
    }

    fun sendProductView(model: ProductModel, callback: SegmentifyCallback<ArrayList<RecommendationModel>>) {
        send(event("PRODUCT_VIEW", model)) { callback.dataLoaded(recommendations(it)) }
    }

    fun sendViewBasket(model: CheckoutModel, callback: SegmentifyCallback<ArrayList<RecommendationModel>>) {
        val event = event("CHECKOUT", model).apply { addProperty("step", "VIEW_BASKET") }
        send(event) { callback.dataLoaded(recommendations(it)) }
    }

    fun sendPurchase(model: CheckoutModel, callback: SegmentifyCallback<ArrayList<RecommendationModel>>) {
        val event = event("CHECKOUT", model).apply { addProperty("step", "PURCHASE") }
        send(event) { callback.dataLoaded(recommendations(it)) }
    }

    fun sendSearchPageView(model: SearchPageModel, callback: SegmentifyCallback<SearchResponseModel>) {
        send(event("SEARCH", model)) { callback.dataLoaded(gson.fromJson(it, SearchResponseModel::class.java)) }
    }

    fun sendUserLogin(model: UserModel) {
        send(event("USER_OPERATION", model).apply { addProperty("step", "signin") }, null)
    }

    fun sendUserLogout(username: String?, email: String?) {
        val model = UserModel().apply {
            this.username = username
            this.email = email
        }
        send(event("USER_OPERATION", model).apply { addProperty("step", "signout") }, null)
    }

    fun sendWidgetView(instanceId: String, interactionId: String) {
        val event = event("INTERACTION", JsonObject()).apply {
            addProperty("type", "widget-view")
            addProperty("instanceId", instanceId)
            addProperty("interactionId", interactionId)
        }
        send(event, null)
    }

    private class RecommendationAnswer {
        var recommendations: ArrayList<RecommendationModel>? = null
    }

    private fun recommendations(body: String): ArrayList<RecommendationModel> =
        gson.fromJson(body, RecommendationAnswer::class.java)?.recommendations ?: ArrayList()

    private fun event(name: String, model: Any): JsonObject =
        gson.toJsonTree(model).asJsonObject.apply {
            addProperty("name", name)
            addProperty("domain", domain)
            addProperty("userId", userId())
            addProperty("sessionId", sessionId())
        }

    /** Posts the event; onAnswer, if given, runs on the main thread with the answer's body. */
    private fun send(event: JsonObject, onAnswer: ((String) -> Unit)?) {
        val url = (System.getProperty("segmentify.url") ?: dataCenterUrl).toHttpUrl().newBuilder()
            .addPathSegment("events")
            .addQueryParameter("apiKey", apiKey)
            .build()
        val body = event.toString()
        if (logEnabled) Log.d(TAG, "-> $url $body")
        val request = Request.Builder().url(url).post(body.toRequestBody(JSON)).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w(TAG, "${event["name"]} failed: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = response.use { it.body?.string().orEmpty() }
                if (logEnabled) Log.d(TAG, "<- ${response.code} $answer")
                if (!response.isSuccessful) {
                    Log.w(TAG, "${event["name"]} answered ${response.code}")
                    return
                }
                if (onAnswer != null) mainHandler.post { onAnswer(answer) }
            }
        })
    }

    private fun userId(): String =
        prefs.getString("userId", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("userId", it).apply() }

    private fun sessionId(): String {
        val now = System.currentTimeMillis()
        val last = prefs.getLong("lastEventAt", 0L)
        val id = prefs.getString("sessionId", null)
            ?.takeIf { now - last < sessionKeepSecond * 1000L }
            ?: UUID.randomUUID().toString()
        prefs.edit().putString("sessionId", id).putLong("lastEventAt", now).apply()
        return id
    }
}
