/*
 * Payment methods with integer codes starting at 1: POS, DOOR and DOOR_POS.
 */
package com.valtetra.denizbutik.enums

enum class PaymentTypeEnum(val code: Int){
    POS(1),
    DOOR(2),
    DOOR_POS(3)
}
