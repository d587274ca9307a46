package com.valtetra.denizbutik.data.models

/**
 * The non-null counterpart of IBaseResponseNullable: message and model are never null here.
 */
interface IBaseResponse {

    val message : String

    val model: Any

    val isError: Boolean
}
