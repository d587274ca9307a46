/*
 * Loads countries on the IO dispatcher and maps each entry to a selection model holding an integer
 * id and name.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.CountrySelectionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getCountriesAsync(): List<CountrySelectionModel> = withContext(Dispatchers.IO) {

    val countries = MemberRepo.api.getCountriesAsync().await().model

    countries.map {
        CountrySelectionModel(it.id.toInt(), it.name)
    }
}
