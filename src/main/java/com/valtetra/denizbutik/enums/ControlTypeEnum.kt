/*
 * Input control kinds, text, email or date, with integer codes 0 to 2.
 */
package com.valtetra.denizbutik.enums

enum class ControlTypeEnum(val code: Int){
    TEXT(0),
    EMAIL(1),
    DATE(2)
}
