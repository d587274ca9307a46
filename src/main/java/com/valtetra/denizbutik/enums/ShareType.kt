/*
 * Nine share targets without codes: eight named channels, then OTHER.
 */
package com.valtetra.denizbutik.enums

enum class ShareType {
    FACEBOOK,
    TWITTER,
    WHATSAPP,
    FACEBOOK_MESSENGER,
    SMS,
    MAIL,
    PINTEREST,
    INSTAGRAM,
    OTHER
}
