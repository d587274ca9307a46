/*
 * Error source kinds, each with a lowercase string code matching its name.
 */
package com.valtetra.denizbutik.enums

enum class ErrorEnum(val code: String){
    RETROFIT("retrofit"),
    INTERNET("internet"),
    OTHER("other"),
    BACKEND("backend");
}
