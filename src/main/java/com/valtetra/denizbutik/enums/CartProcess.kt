/*
 * Cart operations, add or remove, carrying integer codes 0 and 1.
 */
package com.valtetra.denizbutik.enums

enum class CartProcess(val code: Int){
    ADD(0),
    REMOVE(1)
}
