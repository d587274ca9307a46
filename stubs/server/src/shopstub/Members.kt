// Stand-in for the shop's REST server: what each member keeps (cart, gift vouchers, favourites, stock and
// price alarms, addresses, wishes, support tickets, notification devices). See ShopServer.kt.
package shopstub

import com.google.gson.JsonObject

/** Amounts of a member's cart, tax included. */
internal class Totals(val listTotal: Double, val subTotal: Double, val tax: Double, val voucherDiscount: Double) {
    val amount get() = r2(subTotal - voucherDiscount)
}

internal fun Shop.totals(m: Member): Totals {
    var list = 0.0
    var sale = 0.0
    var tax = 0.0
    for (line in m.cart) {
        val p = variant(line.variantId)!!.first
        list += p.listPrice() * line.quantity
        sale += p.salePrice() * line.quantity
        tax += (p.salePrice() - p.net(p.salePrice())) * line.quantity
    }
    val discount = m.voucher?.let { voucherDiscount(it, sale) } ?: 0.0
    return Totals(r2(list), r2(sale), r2(tax), discount)
}

private fun voucherDiscount(v: JsonObject, subTotal: Double) = r2(minOf(subTotal,
    if (v.int("discountType") == 2) subTotal * v.num("discountAmount")!! / 100 else v.num("discountAmount")!!))

internal fun Shop.cartModel(m: Member): Rec {
    val t = totals(m)
    return linkedMapOf(
        "id" to m.cartId, "createdDate" to m.cartDate,
        "products" to m.cart.map { line ->
            val (p, v) = variant(line.variantId)!!
            linkedMapOf("currency" to "TRY", "desi" to 1, "freeShipping" to (p.bool("freeShipping") ?: false),
                "id" to line.id, "images" to images(p), "price" to p.net(p.salePrice()),
                "priceTaxIncluded" to p.salePrice(), "productAddedByCampaing" to false, "payAtTheDoorDisabled" to false,
                "productId" to p.int("id"), "productName" to p.str("name"), "quantity" to line.quantity, "shippingFee" to 0,
                "stockCode" to "SKU-${p.int("id")}", "size" to v.str("size"), "color" to p.str("color"),
                "tax" to r2(p.salePrice() - p.net(p.salePrice())), "variantID" to line.variantId)
        },
        "totalAmount" to t.amount, "totalTax" to t.tax, "totalDiscounts" to r2(t.listTotal - t.subTotal + t.voucherDiscount),
        "totalProductNumber" to m.cart.size, "totalProductQuantity" to m.cart.sumOf { it.quantity },
        "giftVoucherCode" to m.voucher?.str("code"), "totalGiftVoucherDiscounts" to t.voucherDiscount, "subTotal" to t.listTotal,
    )
}

private fun Shop.vouchers(m: Member) = table("giftVouchers").filter { it.int("member") == m.id }

private fun JsonObject.usable(): Boolean {
    val now = iso()
    return int("useCount")!! > 0 && str("start")!! <= now && now <= str("end")!!
}

private fun Shop.voucherModel(m: Member, v: JsonObject) = linkedMapOf(
    "brandID" to 0, "categoryID" to 0, "code" to v.str("code"), "createdDate" to v.str("start"),
    "discountAmount" to v.num("discountAmount"), "discountType" to v.int("discountType"), "endDate" to v.str("end"),
    "firstUseCount" to v.int("firstUseCount"), "id" to v.int("id"), "isActive" to v.usable(),
    "minCartAmount" to v.num("minCartAmount"), "orderID" to 0, "startDate" to v.str("start"),
    "useCountLeft" to v.int("useCount"), "usedOrders" to emptyList<Any>(), "userID" to m.id, "username" to m.data.str("eMail"),
)

/** A voucher stays applied only while the cart reaches its minimum. */
private fun Shop.checkVoucher(m: Member) {
    m.voucher?.let { if (totals(m).subTotal < it.num("minCartAmount")!!) m.voucher = null }
}

/** Empties the cart after an order and uses its voucher; the next cart has a new id. */
internal fun Shop.newCart(m: Member) {
    m.voucher?.let { it.addProperty("useCount", it.int("useCount")!! - 1) }
    m.cart.clear()
    m.voucher = null
    m.cartId = nextId()
    m.cartDate = iso()
}

internal fun Shop.saveAddress(m: Member, b: JsonObject): Rec {
    for (key in listOf("name", "userName", "body", "phone")) if (blank(b.str(key))) fail("The address field $key is required.")
    val city = table("cities").find { it.int("id") == b.int("cityID") && it.int("countryID") == b.int("countryID") }
        ?: fail("The city is not in the selected country.")
    val district = b.int("districtID")?.let { id ->
        table("districts").find { it.int("id") == id && it.int("cityID") == city.int("id") } ?: fail("The district is not in the selected city.")
    }
    val corporate = b.bool("isCorporate") ?: false
    if (corporate && listOf("companyName", "taxOffice", "taxNumber").any { blank(b.str(it)) })
        fail("A corporate address needs a company name, tax office and tax number.")
    val old = b.int("id")?.let { id -> m.addresses.find { it["id"] == id } ?: fail("Address not found.") }
    val a: Rec = linkedMapOf("id" to (old?.get("id") ?: nextId()), "userID" to m.id)
    for (key in listOf("name", "userName", "body", "detail", "phone", "postalCode", "companyName", "taxOffice", "taxNumber"))
        a[key] = b.str(key)
    a.putAll(mapOf("countryID" to city.int("countryID"), "cityID" to city.int("id"), "city" to city.str("name"),
        "districtID" to district?.int("id"), "district" to district?.str("name"), "isCorporate" to corporate,
        "notTCCitizen" to b.bool("notTCCitizen"), "default" to (b.bool("default") == true || m.addresses.none { it !== old })))
    if (a["default"] == true) m.addresses.forEach { it["default"] = false }
    if (old != null) m.addresses[m.addresses.indexOf(old)] = a else m.addresses += a
    return a
}

internal fun Shop.address(m: Member, id: Int?) = m.addresses.find { it["id"] == id }

/** The product and variant a request names, the variant belonging to the product. */
private fun Shop.productVariant(productId: Int?, variantId: Int?): Pair<JsonObject, JsonObject> {
    val p = product(productId) ?: fail("Product not found.")
    return p to (p.variants().find { it.int("id") == variantId } ?: fail("The product has no such variant."))
}

private fun Shop.withDetail(alarms: List<Rec>) =
    alarms.map { it + ("productDetail" to productModel(product(it["productId"] as Int)!!, it["variantID"] as Int?)) }

internal fun Routes.memberRoutes() {
    get("Members/GetCart") { ok(shop.cartModel(member)) }
    post("Members/CartUpdate") {
        val m = member
        val b = body
        val (p, v) = shop.variant(b.int("variantID")) ?: fail("Product not found.")
        var process = b.int("process")
        var quantity = b.int("quantity") ?: 1
        // The basket sends only the difference, so an add of a negative quantity removes that many.
        if (process == 0 && quantity < 0) { process = 1; quantity = -quantity }
        if (quantity < 1) fail("The quantity must be at least 1.")
        val line = m.cart.find { it.variantId == v.int("id") }
        when (process) {
            0 -> {
                val wanted = (line?.quantity ?: 0) + quantity
                val stock = v.int("stock")!!
                if (wanted > stock) fail(if (stock == 0) "${p.str("name")} (${v.str("size")}) is out of stock." else "Only $stock of ${p.str("name")} (${v.str("size")}) left in stock.")
                if (line != null) line.quantity = wanted else m.cart += Line(shop.nextId(), v.int("id")!!, quantity)
            }
            1 -> {
                line ?: fail("The product is not in your cart.")
                line.quantity -= quantity
                if (line.quantity <= 0) m.cart -= line
            }
            else -> fail("Unknown cart process.")
        }
        shop.checkVoucher(m)
        ok(shop.cartModel(m), "Your cart has been updated.")
    }
    get("members/GetGiftVouchers") { ok(shop.vouchers(member).map { shop.voucherModel(member, it) }) }
    post("members/ApplyGiftVoucher") {
        val m = member
        val v = shop.vouchers(m).find { it.str("code").equals(body.str("code")?.trim(), true) } ?: fail("The gift voucher code is invalid.")
        if (!v.usable()) fail("The gift voucher has expired or been used.")
        if (m.cart.isEmpty()) fail("Your cart is empty.")
        if (shop.totals(m).subTotal < v.num("minCartAmount")!!) fail("This voucher needs a cart of at least ${money(v.num("minCartAmount")!!)}.")
        m.voucher = v
        ok(shop.cartModel(m), "The gift voucher has been applied.")
    }
    post("members/RemoveGiftVoucher") {
        member.voucher ?: fail("No gift voucher is applied.")
        member.voucher = null
        ok(shop.cartModel(member), "The gift voucher has been removed.")
    }
    get("Members/GetFavoriteProducts") { ok(shop.withDetail(member.favourites)) }
    get("Members/AddProductToFavorites") {
        val p = shop.product(qInt("ProductId")) ?: fail("Product not found.")
        if (member.favourites.any { it["productId"] == p.int("id") }) fail("The product is already in your favourites.")
        member.favourites += linkedMapOf("id" to shop.nextId(), "userID" to member.id, "createdDate" to iso(), "quantity" to 1,
            "productId" to p.int("id"))
        ok(member.favourites.map { shop.productModel(shop.product(it["productId"] as Int)!!) }, "Added to your favourites.")
    }
    get("Members/RemoveFavorite") {
        if (!member.favourites.removeIf { it["productId"] == qInt("ProductId") }) fail("The product is not in your favourites.")
        ok(member.favourites.map { shop.productModel(shop.product(it["productId"] as Int)!!) }, "Removed from your favourites.")
    }
    get("Members/GetStockNotifications") { ok(shop.withDetail(member.stockAlarms)) }
    post("Members/SaveStockNotification") {
        val (p, v) = shop.productVariant(body.int("ProductID"), body.int("VariantID"))
        if (v.int("stock")!! > 0) fail("This size is in stock.")
        if (member.stockAlarms.any { it["variantID"] == v.int("id") }) fail("You already have a stock alarm for this size.")
        member.stockAlarms += linkedMapOf("addedDate" to iso(), "productId" to p.int("id"), "variantID" to v.int("id"), "mailSended" to false)
        ok(mapOf("productDetail" to shop.productModel(p, v.int("id"))), "We will let you know when it is back in stock.")
    }
    get("Members/RemoveStockNotification") {
        if (!member.stockAlarms.removeIf { it["productId"] == pathInt() }) fail("No stock alarm for this product.")
        ok(null, "The stock alarm has been removed.")
    }
    get("Members/GetPriceNotifications") { ok(shop.withDetail(member.priceAlarms)) }
    post("Members/SavePriceNotification") {
        val (p, v) = shop.productVariant(body.int("productID"), body.int("variantId"))
        val price = body.num("price") ?: fail("The price is required.")
        if (price <= 0 || price >= p.salePrice()) fail("The alarm price must be below the current price of ${money(p.salePrice())}.")
        if (member.priceAlarms.any { it["variantID"] == v.int("id") }) fail("You already have a price alarm for this product.")
        member.priceAlarms += linkedMapOf("addedDate" to iso(), "productId" to p.int("id"), "variantID" to v.int("id"),
            "price" to price, "mailSended" to false)
        ok(mapOf("productDetail" to shop.productModel(p, v.int("id"))), "We will let you know when the price drops.")
    }
    get("Members/RemovePriceNotification") {
        if (!member.priceAlarms.removeIf { it["productId"] == pathInt() && it["variantID"] == qInt("VariantID") })
            fail("No price alarm for this product.")
        ok(null, "The price alarm has been removed.")
    }
    get("Members/GetMemberAddress") { ok(member.addresses) }
    post("Members/SaveMemberAddress") { ok(shop.saveAddress(member, body), "The address has been saved.") }
    get("Members/RemoveMemberAddress") {
        val m = member
        val a = shop.address(m, qInt("id")) ?: fail("Address not found.")
        m.addresses -= a
        if (a["default"] == true) m.addresses.firstOrNull()?.set("default", true)
        ok(null, "The address has been removed.")
    }
    get("Members/GetWishList") { ok(member.wishes) }
    post("Members/SaveWish") {
        val m = member
        val b = body
        if (blank(b.str("definition"))) fail("The wish needs a title.")
        val old = b.int("id")?.takeIf { it > 0 }?.let { id -> m.wishes.find { it["id"] == id } ?: fail("Wish not found.") }
        val id = old?.get("id") ?: shop.nextId()
        val wish: Rec = linkedMapOf("definition" to b.str("definition"), "description" to b.str("description").orEmpty(), "id" to id,
            "isActive" to (b.bool("isActive") ?: true), "isDefault" to (b.bool("isDefault") == true || m.wishes.none { it !== old }),
            "key" to "W$id-${m.id}", "userID" to m.id)
        if (wish["isDefault"] == true) m.wishes.forEach { it["isDefault"] = false }
        if (old != null) m.wishes[m.wishes.indexOf(old)] = wish else m.wishes += wish
        ok(wish, "Your wish has been saved.")
    }
    get("Members/RemoveWish") {
        if (!member.wishes.removeIf { it["id"] == qInt("id") }) fail("Wish not found.")
        ok(null, "Your wish has been removed.")
    }
    post("Members/SendWishListEmail") {
        val mails = body.list("mailList").map { it.asString.trim() }
        if (mails.isEmpty()) fail("Give at least one e-mail address.")
        mails.find { !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) }?.let { fail("The e-mail address $it is invalid.") }
        if (member.wishes.isEmpty()) fail("Your wish list is empty.")
        ok(null, "Your wish list has been sent to ${mails.joinToString(", ")}.")
    }
    get("Members/GetSupportTickets") { ok(member.tickets) }
    post("Members/SaveSupportTicket") {
        val m = member
        val subject = shop.table("ticketSubjects").find { it.int("key") == body.int("subjectID") } ?: fail("Choose a subject.")
        if (blank(body.str("message"))) fail("Write a message.")
        val ticket: Rec = linkedMapOf("closedDate" to null, "createdDate" to iso(), "id" to shop.nextId(),
            "message" to body.str("message")!!.trim(), "resolved" to false, "status" to "Yanıt bekliyor", "statusID" to 0,
            "subject" to subject.str("value"), "subjectID" to subject.int("key"), "userID" to m.id, "username" to m.data.str("eMail"))
        m.tickets.add(0, ticket)
        ok(ticket, "Your request has been received.")
    }
    post("Members/SaveNotificationDevices") {
        val token = body.str("Token")
        if (blank(token)) fail("The device token is required.")
        member.devices += token!!
        ok(null, "The device has been saved.")
    }
}
