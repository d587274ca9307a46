/*
 * Selectable city entry tied to its country by countryID. isSelected is transient, so serializers
 * that honor transient fields skip it.
 */
package com.valtetra.denizbutik.data.models

data class CityModel(override val id: Int, override val name: String,
                     @Transient override var isSelected: Boolean = false,  val countryID:Int,
                     override val isSelectable: Boolean =true):ISelection
