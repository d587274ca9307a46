/*
 * Server reply holding an error flag, an optional message and a list of cities.
 */
package com.valtetra.denizbutik.data.models

data class CitiesResponse(override val isError: Boolean,
                          override val message: String?,
                          override val model:List<CityModel>) : IBaseResponse
