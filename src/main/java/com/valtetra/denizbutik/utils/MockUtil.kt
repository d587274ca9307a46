/*
 * Holds nullable placeholder values for name, contact, password, card and terms fields. Every
 * getter, including isTermsAndPrivacyChecked, returns null on each read, so code that reads these
 * must accept null.
 */
package com.valtetra.denizbutik.utils

object MockUtil {

    val nameAndSurname: String?
        get() = null

    val name: String?
        get() = null

    val surname: String?
        get() = null

    val phone: String?
        get() = null

    val email: String?
        get() = null

    val email2: String?
        get() = null

    val password2: String?
        get() = null

    val password: String?
        get() = null

    val year: String?
        get() = null

    val month: String?
        get() = null

    val creditCardNo: String?
        get() = null

    val isTermsAndPrivacyChecked: Boolean?
        get() = null

    val cvv: String?
        get() = null
}
