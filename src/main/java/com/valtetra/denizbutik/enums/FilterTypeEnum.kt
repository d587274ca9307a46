/*
 * Filter kinds with codes COLOUR 10 and SIZE 11; ordinal order differs from code order.
 */
package com.valtetra.denizbutik.enums

enum class FilterTypeEnum(val code:Int){
    SIZE(11),
    COLOUR(10)
}
