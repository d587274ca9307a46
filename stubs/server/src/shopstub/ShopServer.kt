// Stand-in for the shop's REST server: the API behind data/ApiInterface.kt, its api/Token endpoint and the
// auto-cargo service that OrderRepo calls by absolute URL; also the Segmentify service's `events` endpoint
// (Segmentify.kt). A real HTTP server on 127.0.0.1 (MockWebServer) whose answers are worked out from
// in-memory state seeded from shopstub/catalogue.json.
package shopstub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Base64

class ShopServer {
    private val web = MockWebServer()
    private lateinit var shop: Shop

    /** Where the API answers, ending in a slash, e.g. `http://127.0.0.1:41234/`. */
    lateinit var baseUrl: String
        private set

    /** The Segmentify events received so far, oldest first, as their JSON bodies. */
    val segmentifyEvents: List<JsonObject> get() = synchronized(shop) { shop.events.toList() }

    /** The push tokens saved for the member with this e-mail address. */
    fun devicesOf(email: String): Set<String> =
        synchronized(shop) { shop.members.first { it.data.str("eMail") == email }.devices.toSet() }

    fun start(): ShopServer = apply {
        web.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${web.port}/"
        shop = Shop(baseUrl)
        val routes = Routes().apply { accountRoutes(); catalogueRoutes(); memberRoutes(); orderRoutes(); segmentifyRoutes() }
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(shop) { answer(routes, shop, request) }
        }
    }

    /** What the cargo company reports once it has handed over an order it was given (status 6). */
    fun deliver(orderId: Int) = synchronized(shop) { shop.deliver(orderId) }

    fun shutdown() = web.shutdown()
}

internal typealias Handler = Call.() -> Reply

/** Paths are matched without case and, under ticimaxapi/, on their two segments after it. */
internal class Routes {
    val map = HashMap<String, Handler>()
    fun get(path: String, handler: Handler) { map["GET ${path.lowercase()}"] = handler }
    fun post(path: String, handler: Handler) { map["POST ${path.lowercase()}"] = handler }
}

internal class Reply(
    val code: Int, val body: Any?, val type: String = "application/json; charset=utf-8", val location: String? = null
)

/** An answer other than success, thrown from anywhere in a handler. */
internal class ApiError(val reply: Reply) : Exception()

/** The base response with isError set, as the API's IBaseResponse models describe a refusal. */
internal fun fail(message: String): Nothing = throw ApiError(Reply(200, errorBody(message)))

internal fun ok(model: Any?, message: String = "", vararg extra: Pair<String, Any?>) =
    Reply(200, linkedMapOf("isError" to false, "message" to message, "model" to model) + extra)

private fun errorBody(message: String) = mapOf("isError" to true, "message" to message, "model" to null)

/** An answer with another status: the app shows its body as it is, so the body is the message alone. */
private fun refusal(code: Int, message: String) = Reply(code, message, "text/plain; charset=utf-8")

internal class Call(private val request: RecordedRequest, val shop: Shop) {
    private val url = request.requestUrl!!
    private val text by lazy { request.body.readUtf8() }
    val body: JsonObject by lazy { JsonParser.parseString(text.ifBlank { "{}" }).asJsonObject }
    val form: Map<String, String> by lazy {
        text.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }
    private val memberOrNull by lazy { shop.memberFor(request.getHeader("Authorization")) }

    /** The member whose bearer token came with the request; 401 without a valid one. */
    val member: Member
        get() = memberOrNull
            ?: throw ApiError(refusal(401, "Authorization has been denied for this request."))

    /** Whether the request carries a token at all (a member then being required). */
    fun hasToken() = request.getHeader("Authorization")?.removePrefix("Bearer")?.isNotBlank() == true

    fun q(name: String): String? =
        url.queryParameterNames.firstOrNull { it.equals(name, true) }?.let { url.queryParameter(it) }

    fun qInt(name: String): Int = q(name)?.toIntOrNull() ?: fail("$name is missing or not a number.")

    /** The id that ends the path, as in `Members/RemoveStockNotification/{productId}`. */
    fun pathInt(): Int = url.pathSegments.last().toIntOrNull() ?: fail("The path does not end in an id.")
}

private val gson = GsonBuilder().disableHtmlEscaping().create()
private val pixel = Base64.getDecoder()
    .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")

private fun answer(routes: Routes, shop: Shop, request: RecordedRequest): MockResponse {
    val segments = request.requestUrl!!.pathSegments.map { it.trim().lowercase() }.filter { it.isNotEmpty() }
    // Every image URL of the catalogue points here.
    if (segments.firstOrNull() == "img") {
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(pixel))
    }
    // A product's video: a few bytes stand in for the clip.
    if (segments.firstOrNull() == "video") return MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(pixel))
    val path = (if (segments.firstOrNull() == "ticimaxapi") segments.drop(1).take(2) else segments).joinToString("/")
    val reply = try {
        routes.map["${request.method} $path"]?.invoke(Call(request, shop)) ?: refusal(404, "No such endpoint.")
    } catch (e: ApiError) {
        e.reply
    } catch (e: RuntimeException) {
        // What malformed input throws while it is read.
        if (e !is JsonParseException && e !is IllegalStateException && e !is NumberFormatException &&
            e !is UnsupportedOperationException) throw e
        refusal(400, "The request is invalid: ${e.message}")
    }
    val response = MockResponse().setResponseCode(reply.code).setHeader("Content-Type", reply.type)
    reply.location?.let { response.setHeader("Location", it) }
    return response.setBody(reply.body as? String ?: gson.toJson(reply.body))
}
