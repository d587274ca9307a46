// Stand-in for the shop's REST server: catalogue endpoints (home blocks, categories, products, search,
// filters, sorting, places and other reference lists). See ShopServer.kt.
package shopstub

import com.google.gson.JsonObject
import java.util.Locale

internal fun Shop.product(id: Int?) = products.find { it.int("id") == id }

internal fun JsonObject.variants() = list("variants").map { it.asJsonObject }

/** The product and variant of a variant id. */
internal fun Shop.variant(id: Int?): Pair<JsonObject, JsonObject>? =
    products.firstNotNullOfOrNull { p -> p.variants().find { it.int("id") == id }?.let { p to it } }

internal fun JsonObject.stock() = variants().sumOf { it.int("stock")!! }
internal fun JsonObject.listPrice() = num("price")!!
internal fun JsonObject.salePrice() = num("discounted") ?: listPrice()
internal fun JsonObject.net(price: Double) = r2(price / (1 + int("taxRate")!! / 100.0))

internal fun Shop.brandName(p: JsonObject) = table("brands").find { it.int("id") == p.int("brand") }?.str("name")
internal fun Shop.category(id: Int?) = allCategories.find { it.int("id") == id }
internal fun Shop.image(p: JsonObject, n: Int = 1, size: String = "thumb") = "${base}img/p${p.int("id")}-$n-$size.png"

internal fun Shop.images(p: JsonObject) = (1..(p.int("images") ?: 2)).map { n ->
    mapOf("thumb" to image(p, n), "default" to image(p, n, "default"), "big" to image(p, n, "big"))
}

private fun Shop.sizeId(name: String?) =
    table("filters").flatMap { it.list("values") }.map { it.asJsonObject }.find { it.str("name") == name }?.int("id") ?: 0

/** ProductModel of a product, showing the given variant (else the first one in stock). */
internal fun Shop.productModel(p: JsonObject, variantId: Int? = null): Rec {
    val variants = p.variants()
    val v = variants.find { it.int("id") == variantId } ?: variants.find { it.int("stock")!! > 0 } ?: variants.first()
    val list = p.listPrice()
    val sale = p.salePrice()
    val shipping = iso(daysFromNow(2))
    return linkedMapOf(
        "mainVaryantId" to variants.first().int("id"), "absolutePath" to p.str("url"),
        "additionalOptionsCount" to 0, "estimatedShippingDate" to shipping, "barcode" to "869${p.int("id")}",
        "brandID" to p.int("brand"), "brandName" to brandName(p),
        "categoryID" to p.int("category"), "categoryName" to category(p.int("category"))?.str("name"),
        "currencyCode" to "TRY", "currencyID" to 1, "discountRate" to r2((1 - sale / list) * 100),
        "disctountedPrice" to p.net(sale), "freeShipping" to (p.bool("freeShipping") ?: false),
        "productID" to p.int("id"), "variantID" to v.int("id"),
        "images" to images(p),
        "video" to p.str("video")?.let { mapOf("link" to "$base$it", "type" to "mp4") }, "isActive" to true, "isNew" to (p.bool("isNew") ?: false), "isOpportunity" to (sale < list),
        "isShowCase" to false, "keywords" to p.str("keywords").orEmpty(), "name" to p.str("name"),
        "price" to p.net(list), "salesPrice" to p.net(list), "shortDescription" to p.str("description"),
        "stockCode" to "SKU-${p.int("id")}", "stockCount" to v.int("stock"),
        "taxInculedDisctountedPrice" to sale, "taxInculedPrice" to list, "taxInculedSalesPrice" to list,
        "taxRate" to p.int("taxRate"), "url" to p.str("url"),
        "options" to listOf(mapOf("id" to 11, "name" to "Beden", "details" to variants.mapIndexed { i, it ->
            mapOf("colorCode" to "", "id" to sizeId(it.str("size")), "image" to null, "name" to it.str("size"),
                "order" to i + 1, "variantID" to it.int("id"), "stockCount" to it.int("stock"), "estimatedShippingDate" to shipping)
        })),
        "detailTabs" to listOf(mapOf("title" to "Ürün Açıklaması", "content" to p.str("description").orEmpty(), "order" to 1)),
    )
}

private fun Shop.categoryModel(c: JsonObject, order: Int): Map<String, Any?> = mapOf(
    "description" to c.str("description").orEmpty(), "id" to c.int("id"), "image" to "${base}img/c${c.int("id")}.png",
    "name" to c.str("name"), "order" to order,
    "subCategories" to c.list("sub").mapIndexed { i, s -> categoryModel(s.asJsonObject, i + 1) },
)

/** A category's id and the ids of the categories below it. */
private fun Shop.subtree(id: Int): Set<Int> =
    category(id)?.let { c -> setOf(id) + c.list("sub").flatMap { subtree(it.asJsonObject.int("id")!!) } } ?: emptySet()

private fun Shop.homeProduct(id: Int) = product(id)!!.let {
    mapOf("id" to id, "name" to it.str("name"), "imageThumbPath" to image(it),
        "sellPriceStr" to money(it.listPrice()), "cartPriceStr" to money(it.salePrice()))
}

private fun Shop.sorted(list: List<JsonObject>, sorting: String?): List<JsonObject> = when (sorting) {
    null, "recommended" -> list
    "priceAsc" -> list.sortedBy { it.salePrice() }
    "priceDesc" -> list.sortedByDescending { it.salePrice() }
    "newest" -> list.sortedWith(compareBy({ it.bool("isNew") != true }, { -it.int("id")!! }))
    "name" -> list.sortedBy { it.str("name") }
    else -> fail("Unknown sorting: $sorting")
}

internal fun Routes.catalogueRoutes() {
    get("mobile/GetBlocks") {
        Reply(200, mapOf("blocks" to shop.table("homeBlocks").map { b ->
            val data = when {
                b.has("products") -> b.list("products").map { shop.homeProduct(it.asInt) }
                b.has("categories") -> b.list("categories").map { shop.category(it.asInt)!! }.map {
                    mapOf("categoryId" to it.int("id"), "imagePath" to "${shop.base}img/c${it.int("id")}.png",
                        "categoryName" to it.str("name"), "redirection" to mapOf("type" to 1, "id" to it.int("id")))
                }
                else -> b.of("data")
            }
            mapOf("type" to b.int("type"), "order" to b.int("order"), "data" to data)
        }))
    }
    get("products/GetCategories") {
        var list = q("id")?.let { shop.category(it.toIntOrNull())?.list("sub")?.map { s -> s.asJsonObject } ?: fail("Category not found.") }
            ?: shop.categories
        if (q("IsShowHomeCategoryBar") == "true") list = list.filter { it.bool("bar") == true }
        if (q("IsShowHomeCategoryCloud") == "true") list = list.filter { it.bool("cloud") == true }
        ok(list.mapIndexed { i, c -> shop.categoryModel(c, i + 1) })
    }
    // Filters, sorts and pages the catalogue. A reference product selects the others of its category
    // (similar products) or, asked for special fields, the colours of its group.
    post("products/GetProducts") {
        val b = body
        val page = b.int("page") ?: 1
        val size = b.int("size") ?: 10
        if (page < 1 || size < 1) fail("Page and size must be positive.")
        var list = shop.products
        val reference = b.int("similarProductID") ?: b.int("id")
        if (reference != null) {
            val p = shop.product(reference) ?: fail("Product not found.")
            list = when {
                b.bool("getSpecialFields", "isReleatedProduct") == true -> list.filter { it.str("group") == p.str("group") }
                b.bool("suitableToPresent", "isSimilarProduct") == true || b.has("similarProductID") ->
                    list.filter { it !== p && it.int("category") == p.int("category") }
                else -> listOf(p)
            }
        }
        b.int("categoryID")?.takeIf { it > 0 }?.let { id -> shop.subtree(id).let { ids -> list = list.filter { it.int("category") in ids } } }
        val sizes = b.list("sizes").map { it.asString }
        if (sizes.isNotEmpty()) list = list.filter { p -> p.variants().any { it.str("size") in sizes } }
        val colors = b.list("colors").map { it.asString }
        if (colors.isNotEmpty()) list = list.filter { it.str("color") in colors }
        if (b.bool("isInStock", "inStock") == true) list = list.filter { it.stock() > 0 }
        list = shop.sorted(list, b.str("sorting", "orderBy"))
        Reply(200, mapOf("totalItemCount" to list.size, "totalPageCount" to (list.size + size - 1) / size,
            "currentPage" to page, "isError" to false, "message" to "",
            "model" to list.drop((page - 1) * size).take(size).map { shop.productModel(it) }))
    }
    get("products/GetProduct") { ok(shop.productModel(shop.product(qInt("productID")) ?: fail("Product not found."))) }
    get("products/GetProductFastSearch") {
        val tr = Locale("tr", "TR")
        val keyword = q("keyword")?.trim()?.lowercase(tr).orEmpty()
        if (keyword.length < 2) fail("Type at least 2 characters to search.")
        ok(shop.products.filter { p ->
            listOf(p.str("name"), p.str("keywords"), shop.category(p.int("category"))?.str("name"))
                .any { it.orEmpty().lowercase(tr).contains(keyword) }
        }.map {
            mapOf("productId" to it.int("id"), "productName" to it.str("name"), "productUrl" to it.str("url"),
                "varyantId" to it.variants().first().int("id"))
        })
    }
    get("products/GetProductSortingVariables") { ok(shop.table("sortings")) }
    get("Products/GetVariantGroupValues") { ok(shop.table("filters")) }
    // Tells what a path of the shop's web site shows: a product (3) or a category (1), as Deeplink numbers them.
    get("Contents/GetUrlInformations") {
        val path = "/" + (q("TargetUrl") ?: fail("TargetUrl is required.")).substringBefore('?').trim('/')
        shop.products.find { it.str("url") == path }?.let { return@get ok(mapOf("targetTypeId" to 3, "targetId" to it.int("id"))) }
        shop.allCategories.find { it.str("url") == path }?.let { return@get ok(mapOf("targetTypeId" to 1, "targetId" to it.int("id"))) }
        fail("Page not found.")
    }
    get("Members/GetCountry") { ok(shop.table("countries").filter { c -> q("id")?.let { c.str("id") == it } ?: true }) }
    get("Members/GetCity") { ok(shop.table("cities").filter { c -> q("countryID")?.let { c.str("countryID") == it } ?: true }) }
    get("Members/GetDistrict") { ok(shop.table("districts").filter { d -> q("cityID")?.let { d.str("cityID") == it } ?: true }) }
    get("Members/GetEducationStatus") { ok(shop.table("educationStatuses")) }
    get("Members/GetSupportTicketSubject") { ok(shop.table("ticketSubjects")) }
    get("Members/GetCancelTypes") { ok(shop.table("cancelTypes")) }
    get("Members/GetCancelReasons") { ok(shop.table("cancelReasons")) }
    get("Members/GetCancelCargos") { ok(shop.table("cancelCargos")) }
    for (path in listOf("Orders/GetPaymentType", "Payments/GetPaymentType")) get(path) { ok(shop.table("paymentTypes")) }
    for (path in listOf("Orders/GetPaymentStatus", "Payments/GetPaymentStatus")) get(path) { ok(shop.table("paymentStatuses")) }
}
