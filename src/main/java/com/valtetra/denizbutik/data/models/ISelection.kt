/*
 * Item contract with an Any id, in which only isSelected can be reassigned.
 */
package com.valtetra.denizbutik.data.models

interface ISelection {
    val id: Any
    val name :String
    val isSelectable: Boolean
    var isSelected: Boolean
}
