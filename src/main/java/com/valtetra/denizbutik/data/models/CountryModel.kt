/*
 * Country record with a Double id, alpha and numeric codes, and currency and language settings.
 */
package com.valtetra.denizbutik.data.models

data class CountryModel(val id:Double, val name:String, val alpha2:String,val alpha3:String,
                        val currencyFormatCultureCode: String, val currencyISOCode:String,
                        val languageCode: String,val numeric:String)
