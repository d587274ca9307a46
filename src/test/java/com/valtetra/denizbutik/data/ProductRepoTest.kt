/*
 * Checks ProductRepo's category query, and that filters and sorting variables fetched from the
 * server stay readable from the repo afterwards. Sorting the ids makes the first check independent
 * of the order the server returns them in.
 */
package com.valtetra.denizbutik.data

import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.models.FilterModel
import com.valtetra.denizbutik.data.repos.ProductRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductRepoTest {

    @Before
    fun setUp() = ShopTestEnv.start()

    @Test
    fun productsAreFilteredByCategory() {
        val products = io { ProductRepo.getProductsAsync(FilterModel(categoryID = 11)).await() }
        assertEquals(listOf(1001, 1002, 1003), products.map { it.productID }.sorted())
    }

    @Test
    fun filtersAndSortingsAreKeptInRoom() {
        // Both updates run one after the other in a single io block. The checks below then read
        // ProductRepo's properties without making another call.
        io {
            ProductRepo.updateFiltersAsync().await()
            ProductRepo.updateProductSortingVariablesAsync().await()
        }
        assertTrue(ProductRepo.productFilters.first { it.name == "Renk" }.values.any { it.name == "Siyah" })
        assertTrue(ProductRepo.productSortingVariables.any { it.value == "priceAsc" })
    }
}
