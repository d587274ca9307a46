/*
 * Matches SelectionModel but uses a String id; isSelected is again transient and still affects
 * equals and hashCode.
 */
package com.valtetra.denizbutik.data.models

data class SelectionModelText(
    override val id: String,
    override val name: String,
    override val isSelectable: Boolean,
    @Transient
    override var isSelected: Boolean=false
) : ISelection
