/*
 * Server reply holding an error flag, an optional message and a list of countries.
 */
package com.valtetra.denizbutik.data.models

data class CountriesResponse(override val isError: Boolean,
                             override val message: String?,
                             override val model:List<CountryModel>) : IBaseResponse
