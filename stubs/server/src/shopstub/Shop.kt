// Stand-in for the shop's REST server: its state (catalogue, members, tokens) and the token and member
// account endpoints. See ShopServer.kt.
package shopstub

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal typealias Rec = MutableMap<String, Any?>

internal class Line(val id: Int, val variantId: Int, var quantity: Int)

internal class Member(val data: JsonObject, var cartId: Int) {
    val id get() = data.int("id")!!
    var cartDate = iso()
    val cart = mutableListOf<Line>()
    var voucher: JsonObject? = null
    val favourites = mutableListOf<Rec>()
    val stockAlarms = mutableListOf<Rec>()
    val priceAlarms = mutableListOf<Rec>()
    val addresses = mutableListOf<Rec>()
    val wishes = mutableListOf<Rec>()
    val tickets = mutableListOf<Rec>()
    val devices = mutableSetOf<String>()
    val orders = mutableListOf<Order>()
    val claims = mutableListOf<Claim>()
}

internal class Shop(val base: String) {
    val data: JsonObject = JsonParser.parseString(
        Shop::class.java.getResource("/shopstub/catalogue.json")!!.readText().replace("{base}", base)
    ).asJsonObject
    private var seq = 10_000
    fun nextId() = ++seq

    fun table(name: String): List<JsonObject> = data.list(name).map { it.asJsonObject }
    val products = table("products")
    val categories = table("categories")
    val allCategories: List<JsonObject> = categories.flatMap { listOf(it) + it.list("sub").map { s -> s.asJsonObject } }
    val members = table("members").map { Member(it, nextId()) }.toMutableList()
    private val sessions = HashMap<String, Pair<Member, Long>>()
    private val refreshTokens = HashMap<String, Member>()
    /** 3D Secure payments started and not yet confirmed, by the token in their confirmation link. */
    val pending = HashMap<String, Order>()
    /** The bodies of the Segmentify events received (Segmentify.kt). */
    val events = mutableListOf<JsonObject>()

    init {
        for (m in members) m.data.list("addresses").forEach { saveAddress(m, it.asJsonObject) }
    }

    fun issueToken(m: Member, refresh: String? = null): Map<String, Any> {
        val access = UUID.randomUUID().toString()
        sessions[access] = m to System.currentTimeMillis() + TOKEN_SECONDS * 1000
        val refreshToken = refresh ?: UUID.randomUUID().toString().also { refreshTokens[it] = m }
        return mapOf("access_token" to access, "token_type" to "bearer", "expires_in" to TOKEN_SECONDS,
            "refresh_token" to refreshToken)
    }

    fun refresh(token: String?) = token?.let { refreshTokens[it] }

    fun memberFor(authorization: String?): Member? {
        val (m, expires) = sessions[authorization?.removePrefix("Bearer")?.trim() ?: return null] ?: return null
        return m.takeIf { expires > System.currentTimeMillis() }
    }

    companion object {
        const val TOKEN_SECONDS = 3600L
    }
}

// JSON reading: keys are matched without case, and the first of several names present wins, because
// the app's request models and their callers do not always agree on a name.
internal fun JsonObject.of(vararg names: String): JsonElement? = names.firstNotNullOfOrNull { name ->
    entrySet().firstOrNull { it.key.equals(name, true) }?.value?.takeUnless { it.isJsonNull }
}

internal fun JsonObject.str(vararg names: String) = of(*names)?.asString
internal fun JsonObject.int(vararg names: String) = of(*names)?.asInt
internal fun JsonObject.num(vararg names: String) = of(*names)?.asDouble
internal fun JsonObject.bool(vararg names: String) = of(*names)?.asBoolean
internal fun JsonObject.obj(vararg names: String) = of(*names)?.asJsonObject
internal fun JsonObject.list(vararg names: String): List<JsonElement> = of(*names)?.asJsonArray?.toList() ?: emptyList()

internal fun iso(date: Date = Date()): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

internal fun daysFromNow(days: Int) = Date(System.currentTimeMillis() + days * 86_400_000L)
internal fun r2(v: Double) = Math.round(v * 100) / 100.0
internal fun money(v: Double) = String.format(Locale("tr", "TR"), "%,.2f TL", v)
internal fun blank(s: String?) = s.isNullOrBlank()

private fun tokenError(error: String, description: String): Nothing =
    throw ApiError(Reply(400, mapOf("error" to error, "error_description" to description)))

/** MemberModel fields with the request keys that may carry them and their value when never set. */
private val memberFields = listOf(
    Triple("cellPhone", arrayOf("cellPhone", "phone"), ""), Triple("telephone", arrayOf("telephone"), ""),
    Triple("name", arrayOf("name"), ""), Triple("lastName", arrayOf("lastName", "surname"), ""),
    Triple("countryID", arrayOf("countryID"), 0), Triple("cityID", arrayOf("cityID"), 0),
    Triple("districtID", arrayOf("districtID"), 0), Triple("educationStatusID", arrayOf("educationStatusID"), 0),
    Triple("gender", arrayOf("gender"), 0), Triple("jobTitle", arrayOf("jobTitle"), ""),
    // The API's DateTime default stands for a birth date never given.
    Triple("dateOfBirth", arrayOf("dateOfBirth"), "0001-01-01T00:00:00Z"),
    Triple("eMailPermission", arrayOf("eMailPermission", "IsEmailPermission", "elektronikTicari"), false),
    Triple("smsPermission", arrayOf("smsPermission", "IsSmsPermission", "ses3Izin"), false),
)

internal fun Shop.memberModel(m: Member): Rec {
    val d = m.data
    val out: Rec = linkedMapOf("eMail" to d.str("eMail"))
    for ((key, _, default) in memberFields) out[key] = d.of(key) ?: default
    out["country"] = table("countries").find { it.int("id") == d.int("countryID") }?.str("name").orEmpty()
    out["city"] = table("cities").find { it.int("id") == d.int("cityID") }?.str("name").orEmpty()
    out["district"] = table("districts").find { it.int("id") == d.int("districtID") }?.str("name").orEmpty()
    return out
}

private fun Shop.checkPlace(countryId: Int?, cityId: Int?, districtId: Int?) {
    if (countryId != null && table("countries").none { it.int("id") == countryId }) fail("Unknown country.")
    if (cityId != null && table("cities").none { it.int("id") == cityId && (countryId == null || it.int("countryID") == countryId) })
        fail("The city is not in the selected country.")
    if (districtId != null && districtId != 0 && table("districts").none { it.int("id") == districtId && (cityId == null || it.int("cityID") == cityId) })
        fail("The district is not in the selected city.")
}

internal fun Routes.accountRoutes() {
    post("api/Token") {
        val f = form
        val m = when (f["grant_type"]) {
            "password" -> if (f["social_facebook_token"] != null)
                shop.members.find { it.data.str("facebookToken") == f["social_facebook_token"] }
                    ?: tokenError("invalid_grant", "No member is linked to this Facebook account.")
            else shop.members.find { it.data.str("eMail").equals(f["username"]?.trim(), true) && it.data.str("password") == f["password"] }
                ?: tokenError("invalid_grant", "The user name or password is incorrect.")
            "refresh_token" -> return@post Reply(200, shop.issueToken(
                shop.refresh(f["refresh_token"]) ?: tokenError("invalid_grant", "The refresh token is invalid."), f["refresh_token"]))
            else -> tokenError("unsupported_grant_type", "The grant type is not supported.")
        }
        Reply(200, shop.issueToken(m))
    }
    get("Members/GoogleLogin") {
        Reply(200, shop.issueToken(shop.members.find { it.data.str("googleToken") == q("token") }
            ?: tokenError("invalid_grant", "No member is linked to this Google account.")))
    }
    get("Members/GetMember") { ok(shop.memberModel(member)) }
    // Without a token this signs a new member up; with one it changes the fields sent.
    post("Members/SaveMember") {
        val b = body
        val m = if (hasToken()) member else {
            if (blank(b.str("name")) || blank(b.str("lastName", "surname"))) fail("Name and surname are required.")
            if (b.str("password").orEmpty().length < 6) fail("The password must be at least 6 characters.")
            Member(JsonObject().apply { addProperty("id", shop.nextId()) }, shop.nextId())
        }
        val email = b.str("eMail", "email")?.trim()
        if (email != null || !hasToken()) {
            if (email == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail("The e-mail address is invalid.")
            if (shop.members.any { it !== m && it.data.str("eMail").equals(email, true) }) fail("This e-mail address is already registered.")
        }
        shop.checkPlace(b.int("countryID") ?: m.data.int("countryID"), b.int("cityID"), b.int("districtID"))
        val password = b.str("password")
        if (password != null && password.length < 6) fail("The password must be at least 6 characters.")
        email?.let { m.data.addProperty("eMail", it) }
        password?.let { m.data.addProperty("password", it) }
        for ((key, names, _) in memberFields) b.of(*names)?.let { m.data.add(key, it) }
        if (m !in shop.members) shop.members += m
        ok(shop.memberModel(m), when {
            !hasToken() -> "Your membership has been created."
            password != null -> "Your password has been changed."
            else -> "Your details have been saved."
        })
    }
    get("Members/ForgotPassword") {
        val m = shop.members.find { it.data.str("eMail").equals(q("UserName")?.trim(), true) }
            ?: fail("No member is registered with this e-mail address.")
        ok(null, "A link to reset your password has been sent to ${m.data.str("eMail")}.")
    }
}
