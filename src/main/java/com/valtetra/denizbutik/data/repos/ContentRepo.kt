/*
 * Exposes backend calls for the pre-information and distance-selling forms, home blocks and URL
 * lookups, each handed back as a Deferred for the caller to await. Three calls start in
 * GlobalScope, so they are not cancelled along with the caller.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.constants.Constants
import com.valtetra.denizbutik.data.ApiInterface
import com.valtetra.denizbutik.data.models.FormResponse
import com.valtetra.denizbutik.data.models.HomeBlockModel
import com.valtetra.denizbutik.data.models.UrlInformationModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ContentRepo : KoinComponent {

    /**
     * Koin resolves this lazily, on first access.
     */
    private val api: ApiInterface by inject()

    suspend fun getPreInformationFormAsync(cartID: Int,deliveryAddressID: Int,paymentTypeID: Int): Deferred<FormResponse> = GlobalScope.async {
        api.getPreInformationFormAsync(cartID,deliveryAddressID,paymentTypeID).await()
    }

    suspend fun getDistanceSellingFormAsync(cartID: Int,deliveryAddressID: Int,paymentTypeID: Int): Deferred<FormResponse> = GlobalScope.async {
        api.getDistanceSellingFormAsync(cartID,deliveryAddressID,paymentTypeID).await()
    }

    suspend fun getHomeAsync(): Deferred<List<HomeBlockModel>> = GlobalScope.async {
        // Only the blocks list of the home response is returned.
        api.getHomeAsync().await().blocks
    }

    /**
     * withContext waits for its child async, so the returned Deferred has already completed.
     */
    suspend fun getUrlInformationAsync(url: String): Deferred<UrlInformationModel> = withContext(Dispatchers.IO) {
        // replace removes every occurrence, even inside the path.
        async {
            // Strip scheme and host so only the path is sent
            api.getUrlInformationAsync(url.replace("https://", "").replace(Constants.HOST, "")).await().model
        }
    }


}
