// Stand-in for the Segmentify service (search and recommendations) that SegmentifyManager in
// stubs/com/segmentify posts the app's events to: its `events` endpoint, served by ShopServer beside the
// shop's API and answered from the same catalogue. See ShopServer.kt.
package shopstub

import com.google.gson.JsonObject
import java.util.Locale

/** How many products a recommendation shows at most. */
private const val SHOWN = 6

private val tr = Locale("tr", "TR")

private fun refuse(message: String): Nothing = throw ApiError(Reply(400, mapOf("message" to message)))

/** The product's category name, then that of the category above it. */
private fun Shop.categoryNames(p: JsonObject) = listOfNotNull(
    category(p.int("category"))?.str("name"),
    categories.find { c -> c.list("sub").any { it.asJsonObject.int("id") == p.int("category") } }?.str("name"),
)

private fun Shop.segmentifyProduct(p: JsonObject) = mapOf(
    "productId" to p.int("id").toString(), "name" to p.str("name"), "image" to image(p), "category" to categoryNames(p),
    "price" to p.salePrice(), "oldPrice" to p.listPrice().takeIf { it > p.salePrice() }, "currency" to "TRY",
)

/** Products in stock: the home page's showcase first, then the rest of the catalogue. */
private fun Shop.top() = (table("homeBlocks").flatMap { it.list("products") }.mapNotNull { product(it.asInt) } + products)
    .distinct().filter { it.stock() > 0 }

internal fun Routes.segmentifyRoutes() {
    post("events") {
        if (q("apiKey").isNullOrBlank()) refuse("apiKey is required.")
        val event = body
        shop.events += event
        // One widget, left out when it has nothing to show.
        fun recommend(instanceId: String, title: String, list: List<JsonObject>) = mapOf("recommendations" to
            listOfNotNull(list.take(SHOWN).takeIf { it.isNotEmpty() }?.let {
                mapOf("instanceId" to instanceId, "actionId" to "act_${shop.nextId()}", "notificationTitle" to title,
                    "products" to it.map { p -> shop.segmentifyProduct(p) })
            }))
        Reply(200, when (event.str("name")) {
            "PAGE_VIEW" -> recommend("ext_home_rec", "Çok Satanlar", shop.top())
            "PRODUCT_VIEW" -> {
                val viewed = shop.product(event.str("productId")?.toIntOrNull())
                recommend("ext_product_rec", "Benzer Ürünler",
                    shop.top().filter { viewed != null && it !== viewed && it.int("category") == viewed.int("category") })
            }
            "CHECKOUT" -> {
                val basket = event.list("productList").mapNotNull { it.asJsonObject.str("productId") }
                recommend("ext_basket_rec", "Bunları da Beğenebilirsiniz", shop.top().filter { it.int("id").toString() !in basket })
            }
            // Products whose name or category names contain every word of the query.
            "SEARCH" -> {
                val words = event.str("query").orEmpty().lowercase(tr).split(Regex("\\s+")).filter { it.isNotEmpty() }
                mapOf("products" to shop.products.filter { p ->
                    val text = (listOfNotNull(p.str("name")) + shop.categoryNames(p)).joinToString(" ").lowercase(tr)
                    words.isNotEmpty() && words.all { it in text }
                }.map { shop.segmentifyProduct(it) })
            }
            "USER_OPERATION", "INTERACTION" -> emptyMap<String, Any>()
            else -> refuse("Unknown event: ${event.str("name")}")
        })
    }
}
