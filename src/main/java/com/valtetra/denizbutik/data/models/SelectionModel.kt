/*
 * A selectable item with an Int id; the mutable isSelected field is transient and defaults to
 * false, but still counts in data-class equality.
 */
package com.valtetra.denizbutik.data.models

data class SelectionModel(
    override val id: Int,
    override val name: String,
    override val isSelectable: Boolean,
    @Transient
    override var isSelected: Boolean=false
) : ISelection
