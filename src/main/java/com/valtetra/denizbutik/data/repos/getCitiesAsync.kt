/*
 * Awaits the city list for a country ID and returns the response's model list.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.CityModel

suspend fun getCitiesAsync(countryId: Int): List<CityModel> {
    return MemberRepo.api.getCitiesAsync(countryId).await().model

}
