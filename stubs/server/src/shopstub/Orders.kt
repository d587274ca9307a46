// Stand-in for the shop's REST server: checkout (cargo prices, contracts, orders), payments (installments,
// card and 3D Secure payments), the auto-cargo service, order tracking and return claims. See ShopServer.kt.
package shopstub

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.util.Locale
import java.util.UUID

internal class Order(val model: Rec, val products: List<Rec>, val cartId: Int, val company: JsonObject) {
    val id get() = model["id"] as Int
    var paid = 0.0
    var cargo: Rec? = null
    fun balance() = r2(model["total"] as Double - paid)
}

internal class Claim(val model: Rec, val products: List<Rec>)

private fun serves(c: JsonObject, address: Rec) = c.list("cities").let { it.isEmpty() || it.any { id -> id.asInt == address["cityID"] } }

private fun cargoPrice(c: JsonObject, amount: Double) = if (amount >= (c.num("freeAbove") ?: Double.MAX_VALUE)) 0.0 else c.num("price")!!

private fun deliveryDays(c: JsonObject): List<Map<String, Any?>> {
    val times = c.list("times")
    if (times.isEmpty()) return emptyList()
    return (0 until c.int("deliveryDateDisplayDayCount")!!).map { i ->
        val day = daysFromNow(c.int("deliveryDateDayLimit")!! + i)
        mapOf("dayStr" to SimpleDateFormat("EEEE", Locale("tr", "TR")).format(day),
            "dateStr" to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day),
            "deliveryTimes" to times.mapIndexed { j, t -> mapOf("id" to j + 1, "time" to t.asString, "isAvailable" to true) })
    }
}

/** The catalogue's cargo company in ShippingModel shape, priced for the cart and the address. */
private fun shippingModel(c: JsonObject, a: Rec, amount: Double): Rec {
    val out: Rec = linkedMapOf()
    for ((key, value) in c.entrySet()) if (key !in listOf("price", "freeAbove", "cities", "times")) out[key] = value
    out += mapOf("cargoCompanyID" to c.int("id"), "cargoPrice" to cargoPrice(c, amount), "cityID" to a["cityID"],
        "cityName" to a["city"], "displayDeliveryDate" to c.list("times").isNotEmpty(), "deliveryDays" to deliveryDays(c),
        "isEnable" to true)
    return out
}

/** The fee for paying at the door: payment type 2 in cash, 3 by card (PaymentTypeEnum). */
private fun doorFee(c: JsonObject, type: Int) = when (type) {
    1 -> 0.0
    2 -> if (c.bool("isPayAtTheDoor") == true) c.num("payAtTheDoorPrice")!! else fail("${c.str("cargoCompanyName")} does not take payment at the door.")
    3 -> if (c.bool("isPayAtTheDoorAtPos") == true) c.num("payAtTheDoorCreditCardPrice")!! else fail("${c.str("cargoCompanyName")} does not take cards at the door.")
    else -> fail("Unknown payment type.")
}

private fun Shop.setStatus(o: Order, id: Int) {
    o.model["statusID"] = id
    o.model["status"] = table("orderStatuses").find { it.int("id") == id }?.str("name")
}

internal fun Shop.deliver(orderId: Int) {
    val o = members.flatMap { it.orders }.find { it.id == orderId } ?: error("No order $orderId.")
    check(o.cargo != null) { "Order $orderId has not been given to the cargo company." }
    setStatus(o, 6)
}

private fun Shop.order(m: Member, id: Int?) = m.orders.find { it.id == id } ?: fail("Order not found.")

private fun Shop.pay(o: Order, amount: Double) {
    o.paid = r2(o.paid + amount)
    val complete = o.balance() <= 0
    o.model += mapOf("isHavePayment" to true, "isPaymentComplete" to complete, "isHaveApprovedPayment" to complete)
    if (complete && o.model["statusID"] == 0) {
        setStatus(o, 1)
        members.find { it.cartId == o.cartId }?.let { newCart(it) }
    }
}

private fun Shop.orderProduct(orderId: Int, p: JsonObject, v: JsonObject, quantity: Int): Rec {
    val sale = p.salePrice()
    val total = r2(sale * quantity)
    val tax = r2((sale - p.net(sale)) * quantity)
    return linkedMapOf("additionalOptions" to emptyList<Any>(), "amount" to sale, "amountCurrencyFormatted" to money(sale),
        "barcode" to "869${p.int("id")}", "brand" to brandName(p), "brandID" to p.int("brand"), "campaingDiscountAmount" to 0.0,
        "campaingID" to 0, "category" to category(p.int("category"))?.str("name"), "categoryID" to p.int("category"),
        "cost" to 0.0, "currency" to "TRY", "currencyCultureCode" to "tr-TR", "formID" to 0, "formIDList" to emptyList<Any>(),
        "id" to nextId(), "image" to image(p), "isDecimal" to false, "isDiscount" to (sale < p.listPrice()), "maxInstallment" to 9,
        "name" to p.str("name"), "notCashOnDelivery" to false, "note" to "", "orderID" to orderId, "processID" to 0,
        "processName" to "", "productID" to p.int("id"), "quantity" to quantity.toDouble(), "salesPrice" to p.net(sale),
        "salesPriceVat" to sale, "salesUnit" to "Adet", "shippingFee" to 0.0, "status" to 0, "stockCode" to "SKU-${p.int("id")}",
        "subProductID" to v.int("id"), "tax" to tax, "taxCurrencyFormatted" to money(tax), "taxRate" to p.int("taxRate")!!.toDouble(),
        "totalAmount" to total, "totalAmountCurrencyFormatted" to money(total), "trackingNumber" to "", "url" to p.str("url"),
        "vatIncluded" to sale, "vatIncludedCurrencyFormatted" to money(sale), "size" to v.str("size"))
}

/** The installments a card's bank offers on a price; a bin no bank claims gets the catch-all entry. */
private fun Shop.installments(bin: String, price: Double): Rec {
    val banks = table("banks")
    val bank = banks.find { b -> b.list("bins").any { it.asString == bin } } ?: banks.first { it.list("bins").isEmpty() }
    return linkedMapOf("bankCode" to bank.int("code"), "bankName" to bank.str("name"), "binNumber" to bin,
        "cardAssociation" to bank.str("association"), "cardFamilyName" to bank.str("family"), "cardType" to "CREDIT_CARD",
        "force3Ds" to 0, "price" to String.format(Locale.US, "%.2f", price),
        "installmentPrices" to bank.list("installments").map { it.asJsonObject }.map { i ->
            val total = r2(price * (1 + i.num("rate")!!))
            mapOf("installmentNumber" to i.int("count"), "installmentPrice" to r2(total / i.int("count")!!), "totalPrice" to total)
        })
}

private fun luhn(number: String) = number.reversed().mapIndexed { i, c ->
    val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
    if (d > 9) d - 9 else d
}.sum() % 10 == 0

/** Checks a card payment request; answers the order, the card's installment entry and the chosen installment. */
private fun Call.cardCharge(): Triple<Order, Rec, Map<*, *>> {
    val o = shop.order(member, body.int("orderId"))
    if (o.balance() <= 0) fail("The order has already been paid.")
    val card = body.obj("creditCard") ?: fail("Card information is required.")
    val number = card.str("cardNumber").orEmpty().filter { it.isDigit() }
    if (number.length !in 15..16 || !luhn(number)) fail("The card number is invalid.")
    val month = card.str("expireMonth")?.trim()?.toIntOrNull() ?: 0
    val year = (card.str("expireYear")?.trim()?.toIntOrNull() ?: 0).let { if (it < 100) it + 2000 else it }
    if (month !in 1..12 || YearMonth.of(year, month) < YearMonth.now()) fail("The card has expired.")
    if (!Regex("\\d{3,4}").matches(card.str("CVV", "cvc").orEmpty())) fail("The security code is invalid.")
    if (blank(card.str("name"))) fail("The card holder's name is required.")
    val detail = shop.installments(number.take(6), o.balance())
    val count = body.int("installmentNumber") ?: 1
    val price = (detail["installmentPrices"] as List<*>).map { it as Map<*, *> }.find { it["installmentNumber"] == count }
        ?: fail("This card does not offer $count installments.")
    return Triple(o, detail, price)
}

private fun hex(algorithm: String, text: String) =
    MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

private fun Member.returned(op: Rec) =
    claims.flatMap { it.products }.filter { it["orderProductId"] == op["id"] }.sumOf { it["count"] as Double }

/** Order products with some quantity not yet claimed back, once the order has been delivered. */
private fun Member.returnable(o: Order) =
    if (o.model["statusID"] != 6) emptyList() else o.products.filter { it["quantity"] as Double > returned(it) }

private val returnKeys = setOf("id", "productID", "salesUnit", "name", "image", "categoryID", "category", "isDiscount", "amount",
    "totalAmount", "vatIncluded", "currency", "currencyCultureCode", "status", "processID", "processName", "stockCode")

internal fun Routes.orderRoutes() {
    get("Members/GetCargoCompanyPrices") {
        val m = member
        val a = shop.address(m, qInt("memberAddressID")) ?: fail("Address not found.")
        if (qInt("cartID") != m.cartId) fail("Cart not found.")
        if (m.cart.isEmpty()) fail("Your cart is empty.")
        val amount = shop.totals(m).amount
        ok(shop.table("cargoCompanies").filter { serves(it, a) }.map { shippingModel(it, a, amount) })
    }
    // The contract (ID 2 pre-information, 3 distance selling) for the cart, or for an order by its id.
    get("contents/GetContract") {
        val m = member
        val form = shop.data.obj("contracts")!!.obj(q("ID") ?: "2") ?: fail("Contract not found.")
        val a = shop.address(m, qInt("DeliveryAddressId")) ?: fail("Address not found.")
        val cartId = qInt("CartId")
        val rows: List<Triple<Any?, Any?, Double>>
        val total: Double
        if (cartId == m.cartId) {
            if (m.cart.isEmpty()) fail("Your cart is empty.")
            rows = m.cart.map { l -> shop.variant(l.variantId)!!.first.let { Triple(it.str("name"), l.quantity, r2(it.salePrice() * l.quantity)) } }
            total = shop.totals(m).amount
        } else {
            val o = m.orders.find { it.id == cartId || it.cartId == cartId } ?: fail("Cart not found.")
            rows = o.products.map { Triple(it["name"], (it["quantity"] as Double).toInt(), it["totalAmount"] as Double) }
            total = o.model["total"] as Double
        }
        val html = form.str("body")!!.replace("{buyer}", "${m.data.str("name")} ${m.data.str("lastName")}")
            .replace("{email}", m.data.str("eMail")!!)
            .replace("{address}", "${a["userName"]}, ${a["body"]}, ${a["district"] ?: ""} / ${a["city"]}")
            .replace("{products}", rows.joinToString("") { "<tr><td>${it.first}</td><td>${it.second}</td><td>${money(it.third)}</td></tr>" })
            .replace("{total}", money(total))
            .replace("{payment}", shop.table("paymentTypes").find { it.str("value") == q("PaymentType") }?.str("key").orEmpty())
            .replace("{date}", SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date()))
        ok(html, form.str("title")!!)
    }
    // Turns the cart into an order: checks addresses, cargo, payment type, delivery slot and stock,
    // takes the stock, uses the voucher and empties the cart; a card order keeps the cart until it is paid,
    // and ordering that cart again replaces the unpaid order, whose stock goes back.
    post("Orders/SaveOrder") {
        val m = member
        val b = body
        if (b.int("cartId") != m.cartId) fail("Cart not found.")
        if (m.cart.isEmpty()) fail("Your cart is empty.")
        val delivery = shop.address(m, b.int("deliveryAddressId")) ?: fail("Delivery address not found.")
        val invoice = shop.address(m, b.int("invoiceAddressId", "receiptAddressId")) ?: fail("Invoice address not found.")
        val c = shop.table("cargoCompanies").find { it.int("id") == b.int("cargoCompanyPriceId", "shippingId") } ?: fail("Choose a cargo company.")
        if (!serves(c, delivery)) fail("${c.str("cargoCompanyName")} does not deliver to ${delivery["city"]}.")
        val type = (b.obj("payment") ?: fail("Payment information is required.")).int("paymentOptionNumber", "paymentType", "paymentTypeCount") ?: 1
        val fee = doorFee(c, type)
        b.obj("cargoInfo")?.let { info ->
            val day = deliveryDays(c).find { it["dateStr"] == info.str("deliveryDate", "date") } ?: fail("Choose a delivery day.")
            if ((day["deliveryTimes"] as List<*>).none { (it as Map<*, *>)["id"] == info.int("deliveryTimeId") }) fail("Choose a delivery time.")
        }
        m.orders.find { it.cartId == m.cartId && it.model["statusID"] == 0 }?.let { old ->
            for (op in old.products) shop.variant(op["subProductID"] as Int)!!.second
                .let { it.addProperty("stock", it.int("stock")!! + (op["quantity"] as Double).toInt()) }
            m.orders -= old
        }
        for (line in m.cart) {
            val (p, v) = shop.variant(line.variantId)!!
            if (v.int("stock")!! < line.quantity) fail("${p.str("name")} (${v.str("size")}) is no longer in stock.")
        }
        val t = shop.totals(m)
        val cargo = cargoPrice(c, t.amount)
        val id = shop.nextId()
        val products = m.cart.map { line ->
            val (p, v) = shop.variant(line.variantId)!!
            v.addProperty("stock", v.int("stock")!! - line.quantity)
            shop.orderProduct(id, p, v, line.quantity)
        }
        val order = Order(linkedMapOf(
            "additionalTaxAmount" to null, "cashOnDeliveryAmount" to fee.takeIf { type != 1 }, "createdDate" to iso(),
            "currency" to "TRY", "discountAmount" to r2(t.listTotal - t.subTotal + t.voucherDiscount), "id" to id,
            "orderCode" to "SP$id", "invoiceAddress" to LinkedHashMap(invoice), "shipmentAddress" to LinkedHashMap(delivery),
            "memberID" to m.id, "paymentType" to shop.table("paymentTypes").find { it.int("value") == type }?.str("key"),
            "paymentTypeID" to type, "shippingFee" to cargo, "subTotal" to t.listTotal, "tax" to t.tax,
            "total" to r2(t.amount + cargo + fee), "isHavePayment" to false, "isPaymentComplete" to false,
            "isHaveApprovedPayment" to false, "orderNote" to b.str("orderNote", "note").orEmpty()), products, m.cartId, c)
        // A card order waits for its payment; one paid at the door goes to preparation.
        shop.setStatus(order, if (type == 1) 0 else 1)
        m.orders += order
        if (type != 1) shop.newCart(m)
        ok(order.model, "Your order has been received.")
    }
    get("Orders/GetOrders") { ok(member.orders.map { it.model }) }
    get("Members/GetOrderProducts") { ok(shop.order(member, qInt("id")).products) }
    post("Payments/SavePayment") {
        val o = shop.order(member, body.int("OrderID", "orderId"))
        val amount = (body.obj("PaymentInfo", "paymentRequest") ?: fail("Payment information is required."))
            .num("amount", "totalPrice") ?: fail("The amount is required.")
        if (amount <= 0) fail("The amount must be positive.")
        if (o.balance() <= 0) fail("The order has already been paid.")
        if (amount > o.balance() + 0.005) fail("${money(amount)} is more than the ${money(o.balance())} left to pay.")
        shop.pay(o, amount)
        ok(null, if (o.balance() <= 0) "The payment is complete." else "${money(o.balance())} is left to pay.")
    }
    post("Payments/IyzipayGetInstallments") {
        val bin = body.str("binNumber").orEmpty()
        if (!Regex("\\d{6,8}").matches(bin)) fail("The card number must start with at least 6 digits.")
        val price = body.num("price") ?: 0.0
        if (price <= 0) fail("The price must be positive.")
        ok(mapOf("installmentDetails" to listOf(shop.installments(bin.take(6), price))))
    }
    post("Payments/IyzipayCreatePayment") {
        val (o, detail, price) = cardCharge()
        shop.pay(o, o.balance())
        ok(mapOf("installmentDetails" to listOf(detail + ("installmentPrices" to listOf(price)))),
            "${money(price["totalPrice"] as Double)} has been charged to the card.")
    }
    // The bank page of a 3D Secure payment: its link confirms the payment and lands on the page whose
    // address tells WebViewActivity the order is complete.
    post("Payments/IyzipayStartThreedsPayment") {
        val (o, _, price) = cardCharge()
        val token = UUID.randomUUID().toString()
        shop.pending[token] = o
        // The page asks for no cardholder authentication: following its link alone confirms the
        // payment, whereas in 3D Secure the card's issuing bank authenticates the cardholder
        // before the payment is approved.
        ok(mapOf("threeDSHtmlContent" to "<html><body><p>3D Secure: ${money(price["totalPrice"] as Double)}</p>" +
            "<a id=\"confirm\" href=\"${shop.base}payments/3d?id=$token\">Onayla</a></body></html>"), "",
            "request" to mapOf("callbackUrl" to "${shop.base}payments/3d"))
    }
    get("payments/3d") {
        val o = shop.pending.remove(q("id"))?.also { shop.pay(it, it.balance()) }
        Reply(302, "", location = if (o != null) "${shop.base}SiparisTamamlandi?siparisid=${o.id}" else "${shop.base}OdemeHata?siparisid=0")
    }
    get("SiparisTamamlandi") { Reply(200, "<html><body>Ödemeniz alındı.</body></html>", "text/html; charset=utf-8") }
    get("OdemeHata") { Reply(200, "<html><body>Ödeme alınamadı.</body></html>", "text/html; charset=utf-8") }
    // Signed as OrderRepo signs it: SHA-256 of the MD5 of the host name and the unpadded date.
    post("api/order/RunAutoCargoEntegrationService") {
        val d = LocalDate.now()
        if (body.str("AccessToken", "signature") != hex("SHA-256", hex("MD5", "shop.example${d.dayOfMonth}${d.monthValue}${d.year}")))
            fail("The signature is invalid.")
        val o = shop.members.flatMap { it.orders }.find { it.id == body.int("OrderId", "orderId") } ?: fail("Order not found.")
        if (o.model["statusID"] == 0) fail("The order is awaiting payment.")
        if (o.cargo != null) fail("The order has already been given to the cargo company.")
        shop.setStatus(o, 2)
        o.cargo = linkedMapOf("id" to shop.nextId(), "stateId" to 2, "stateName" to o.model["status"], "operation" to 0,
            "cargoIntegrationId" to o.company.int("id"), "cargoIntegrationDefinition" to o.company.str("cargoCompanyName"),
            "trackingNumber" to "TR${o.id}", "trackingLink" to "${shop.base}kargo-takip?no=TR${o.id}", "showTrackingLink" to true, "uploadDate" to iso(),
            "products" to o.products.map {
                mapOf("productName" to it["name"], "soldQuantity" to it["quantity"], "salesUnit" to it["salesUnit"],
                    "status" to 2, "statusName" to o.model["status"])
            })
        ok(null, "The order has been given to ${o.company.str("cargoCompanyName")}.")
    }
    get("kargo-takip") { Reply(200, "<html><body>${q("no")}: Kargoda.</body></html>", "text/html; charset=utf-8") }
    get("members/GetOrderTracking") {
        val o = member.orders.find { it.model["orderCode"] == q("OrderCode") } ?: fail("Order not found.")
        ok(mapOf("cargoPackage" to listOfNotNull(o.cargo)))
    }
    get("Members/GetReturnClaimsMemberOrders") { ok(member.orders.filter { member.returnable(it).isNotEmpty() }.map { it.model }) }
    get("Members/GetReturnClaimsMemberOrderProducts") {
        val o = shop.order(member, qInt("OrderId"))
        ok(member.returnable(o).map {
            it.filterKeys { k -> k in returnKeys } + mapOf("orderID" to o.id, "variantID" to it["subProductID"],
                "quantity" to it["quantity"] as Double - member.returned(it))
        })
    }
    post("Members/SaveReturnClaims") {
        val m = member
        val b = body
        val o = shop.order(m, b.int("orderId", "orderID"))
        val items = b.list("products", "items").map { it.asJsonObject }
        if (items.isEmpty()) fail("Choose at least one product to return.")
        b.str("iban", "iBAN")?.replace(" ", "")?.uppercase()?.let {
            if (!Regex("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}").matches(it)) fail("The IBAN is invalid.")
        }
        val products = items.map { i ->
            val op = m.returnable(o).find { it["id"] == i.int("orderProductId", "orderItemID") }
                ?: fail("The product cannot be returned from this order.")
            val left = op["quantity"] as Double - m.returned(op)
            // The app sends the product's price as amount and returns all of what is left.
            val count = left
            val reason = shop.table("cancelReasons").find { it.str("value") == i.str("cancelReasonId", "reasonType") }
                ?: fail("Choose a reason for returning ${op["name"]}.")
            val type = shop.table("cancelTypes").find { it.str("value") == i.str("cancelTypeId", "type") }
                ?: fail("Choose a return type for ${op["name"]}.")
            linkedMapOf("id" to shop.nextId(), "orderProductId" to op["id"], "response" to "", "count" to count,
                "responseDate" to iso(), "url" to op["url"], "cancelReasonText" to reason.str("text"), "code" to op["stockCode"],
                "image" to op["image"], "statusId" to 0, "cancelReasonId" to reason.int("value"), "cancelTypeText" to type.str("text"),
                "cancelTypeId" to type.int("value"), "variants" to "Beden: ${op["size"]}", "name" to op["name"],
                "status" to "Onay bekliyor", "amount" to r2(count * op["amount"] as Double))
        }
        val id = shop.nextId()
        val code = "IADE$id"
        m.claims += Claim(linkedMapOf("returnClaimId" to id, "dateAdded" to iso(),
            "waitingQuantity" to products.sumOf { it["count"] as Double }, "amount" to r2(products.sumOf { it["amount"] as Double }),
            "currency" to "TRY", "paymentType" to o.model["paymentType"], "cancelCargoText" to shop.table("cancelCargos").first().str("text"),
            "cargoRequestCode" to code, "notes" to b.str("notes").orEmpty(), "orderId" to o.id,
            "returnType" to products.first()["cancelTypeId"], "status" to "Onay bekliyor", "statusId" to 0,
            "username" to m.data.str("eMail"), "repliedUserId" to 0, "repliedUserName" to ""), products)
        ok(null, "Your return request has been received.", "returnClaimId" to id, "returnCargoCode" to code)
    }
    get("Members/GetReturnClaims") { ok(member.claims.map { it.model }) }
    get("Members/GetReturnClaimProducts") {
        ok((member.claims.find { it.model["returnClaimId"] == qInt("ReturnClaimID") } ?: fail("Return claim not found.")).products)
    }
}
