/*
 * Four Int values for a not-found state, where only btnActionRes may be null.
 */
package com.valtetra.denizbutik.data.models

interface INotFoundModel {
    val drawableRes: Int
    val titleRes: Int
    val descriptionRes: Int
    val btnActionRes: Int?
}
