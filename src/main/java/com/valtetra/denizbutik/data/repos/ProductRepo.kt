/*
 * Fetches products, categories, sorting options and filters from the injected API, and keeps the
 * sorting and filter options in the local database. Each suspend function starts its request in a
 * Deferred and returns it, so callers must await the result. Most of them run in GlobalScope,
 * while the detail lookup runs on the IO dispatcher. Product lists keep only active items, and for
 * a logged-in member they are marked with favourite and cart state from MemberRepo. The sorting
 * and filter getters read the database, so their update functions must run first to fill it.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.ApiInterface
import com.valtetra.denizbutik.data.db.AppDb
import com.valtetra.denizbutik.data.models.FilterModel
import com.valtetra.denizbutik.data.models.ProductColorModel
import com.valtetra.denizbutik.data.models.ProductFilterModel
import com.valtetra.denizbutik.data.models.ProductRequest
import com.valtetra.denizbutik.data.models.ProductSortingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ProductRepo: KoinComponent {
    private val api: ApiInterface by inject()
    private val db: AppDb by inject()
    suspend fun  getProductsAsync(filter: FilterModel) = GlobalScope.async {
        // Only the chosen sorting option's id is sent, or null when none is chosen; the model!!
        // below throws if the response carries no model.
        return@async api.getProductsAsync(ProductRequest(
            page = filter.page,
            categoryID = filter.categoryID,
            sorting = filter.sorting?.id,
            sizes = filter.sizes,
            colors = filter.colors,
            isInStock = filter.isInStock
        ))
            .await().model!!
            .filter { it.isActive }
            .also {
                // Favourites are looked up by product ID but cart state by variant ID; when logged
                // out, both flags keep whatever the models already hold.
                if(MemberRepo.isLoggedIn()){
                    it.forEach {
                        it.isFavourite = MemberRepo.isFavourite(it.productID)
                        it.isInCart = MemberRepo.isInCart(it.variantID)
                    }
                }
            }
    }
    suspend fun getSimilarProductsAsync(productID: Int) = GlobalScope.async{
        api.getProductsAsync(ProductRequest(
            null, null,
            id = productID,
            isSimilarProduct = true
        )).await().model!!
    }
    suspend fun getProductColorsAsync(productID: Int) = GlobalScope.async{
        val products = api.getProductsAsync(ProductRequest(
            null, null,
            id = productID,
            isRelatedProduct = true
        )).await().model!!
        return@async products.map {
            // Products without images still get an entry, with an empty thumbnail string.
            val thumb = it.images.firstOrNull()?.thumb?:""
            return@map ProductColorModel(thumb, it.productID)
        }
    }

    suspend fun getProductDetailAsync(productID: Int) = withContext(Dispatchers.IO){
        return@withContext async{
            // Unlike the other calls, the model is not asserted non-null here, so the awaited
            // result may be null.
            return@async api.getProductDetailAsync(productID).await().model
        }
    }
    suspend fun searchProductAsync(keyword: String) = GlobalScope.async{
        return@async api.searchProductAsync(keyword).await().model!!
    }
    suspend fun getCategoriesAsync(categoryID: Int? = null, isShowHomeCategoryBar: Boolean? = null, isShowHomeCategoryCloud: Boolean? = null) = GlobalScope.async {
        api.getCategoriesAsync(categoryID, isShowHomeCategoryBar, isShowHomeCategoryCloud).await().model!!
    }

    suspend fun updateProductSortingVariablesAsync() = GlobalScope.async {
        val model = api.getProductSortingVariablesAsync().await().model
        // Old rows are cleared before inserting, so the table holds only the latest response.
        db.productDao().deleteProductSortingVariables()
        db.productDao().setProductSortingVariables(model)
        Unit
    }
    val productSortingVariables: List<ProductSortingModel> get() {
        return db.productDao().getProductSortingVariables()
    }
    suspend fun updateFiltersAsync() = GlobalScope.async {
        val model = api.getProductFilters().await().model
        db.productDao().deleteProductFilters()
        db.productDao().setProductFilters(model)
        Unit
    }
    val productFilters: List<ProductFilterModel> get() {
        return db.productDao().getProductFilters()
    }


}
