/*
 * Has the same three fields as HomeType5DataModel, but as a separate type.
 */
package com.valtetra.denizbutik.data.models

data class HomeUnknownModel(val id: Int, val imagePath: String, val redirection: RedirectionModel)
