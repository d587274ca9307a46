/*
 * Loads the districts of one city on the IO dispatcher and maps each to a selection model with
 * integer id, name and city id.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.DistrictSelectionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getDistrictsAsync(
    cityId: Int
): List<DistrictSelectionModel> = withContext(Dispatchers.IO) {
    val districts = MemberRepo.api.getDistrictsAsync(cityId).await().model

    districts.map {
        DistrictSelectionModel(it.id.toInt(), it.name, it.cityID)
    }

}
