/*
 * District entry for a selectable list, carrying its city ID alongside ISelection state.
 */
package com.valtetra.denizbutik.data.models

data class DistrictSelectionModel(
    override val id:Int,
    override val name:String,
    val cityID:Int,
    @Transient override var isSelected:Boolean = false,
    override val isSelectable:Boolean = true
):ISelection
