/*
 * Selectable country entry with an Int id. Its isSelected state is transient, so serializers that
 * honor transient fields leave it out.
 */
package com.valtetra.denizbutik.data.models

data class CountrySelectionModel(override val id: Int, override val name: String, @Transient override var isSelected: Boolean = false,
                                 override val isSelectable: Boolean =true):ISelection
