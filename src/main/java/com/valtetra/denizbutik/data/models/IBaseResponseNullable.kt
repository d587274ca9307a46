/*
 * Response contract like IBaseResponse, except that model may be null.
 */
package com.valtetra.denizbutik.data.models

interface IBaseResponseNullable {

    val message : String?

    val model: Any?

    val isError: Boolean
}
