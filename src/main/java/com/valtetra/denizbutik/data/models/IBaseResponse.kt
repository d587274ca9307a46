package com.valtetra.denizbutik.data.models

/**
 * The counterpart of IBaseResponseNullable whose model is declared non-null.
 */
interface IBaseResponse {

    val message : String?

    val model: Any

    val isError: Boolean
}
