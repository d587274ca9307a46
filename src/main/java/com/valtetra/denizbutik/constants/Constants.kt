/*
 * Gathers shared compile-time constants in one object: site host and external pages, activity
 * request codes, an intent extra key, preference keys, timing and language defaults, a header
 * name, and analytics event names. Being const val, each value is inlined where it is used.
 */
package com.valtetra.denizbutik.constants

import android.widget.Toast

object Constants {
    const val HOST = "www.shop.example"

    // mobile
    const val DEEPLINK = "deeplink"

    // Activity Request codes
    const val REQUEST_LOGIN = 10001
    /**
     * Codes run 10001 to 10003 and must stay distinct so each activity result can be matched to
     * the request that started it.
     */
    const val REQUEST_GOOGLE_SIGN_IN = 10002
    const val REQUEST_3D_SECURE = 10003

    // External
    const val URL_TERMS_AND_CONDITIONS = "https://www.shop.example/UyelikSozlesme.aspx"
    const val URL_HELP_CENTER = "https://www.shop.example/sss#Popuplar"
    const val URL_PRIVACY_POLICY = "https://www.shop.example/UyelikSozlesme.aspx?sozlemeTipi=5"
    const val URL_SIZE_TABLE = "https://www.shop.example/bedentablosu"
    const val ORDER_LINE_PHONE = "+905550000000"

    // Extras
    const val EXT_NEW_LOGIN = "newLogin"

    // HTTP
    const val DEFAULT_REFRESH_TOKEN_BUFFER = 600L

    // Default

    const val PREF_DB = "prefDb"
    const val PREF_LANGUAGE = "prefLanguage"
    const val PREF_COOKIES = "pref-Cookies"

    const val DEFAULT_SEARCH_DELAY = 400L
    /**
     * Toast.LENGTH_SHORT is itself a compile-time int constant, which is what allows it in a const
     * val.
     */
    const val DEFAULT_TOAST_DURATION = Toast.LENGTH_SHORT
    const val DEFAULT_LANGUAGE_CODE = "tr"

    const val MOBILE_APP_VERSION = "mobile_app_version"

    /**
     * The standard HTTP header name, not a header value.
     */
    const val USER_AGENT = "User-Agent"

    // Analytics
    const val ANALYTICS_APP_CLOSE = "app_close"
    /**
     * Every event name here is a lowercase, underscore-separated string; those strings, not the
     * constant names, are what gets logged.
     */
    const val ANALYTICS_VIEW_ITEM_LIST = "view_item_list"
    const val ANALYTICS_TMP_VIEW_ITEM = "tmp_view_item"
    const val ANALYTICS_VIEW_ITEM = "view_item"
    const val ANALYTICS_SELECT_PROMOTION = "select_promotion"
    const val ANALYTICS_VIEW_PROMOTION = "view_promotion"
    const val ANALYTICS_REMOVE_FROM_CART = "remove_from_cart"
    const val ANALYTICS_ADD_TO_CART = "add_to_cart"
    const val ANALYTICS_BEGIN_CHECKOUT = "begin_checkout"
    const val ANALYTICS_ADD_PAYMENT_INFO = "add_payment_info"
    const val ANALYTICS_SEARCH = "search"
    /**
     * The constant name splits WISH_LIST, but the logged value is add_to_wishlist, written as one
     * word.
     */
    const val ANALYTICS_ADD_TO_WISH_LIST = "add_to_wishlist"
    const val ANALYTICS_ADD_FAVORITE = "add_favorite"
    const val ANALYTICS_REMOVE_FAVORITE = "remove_favorite"
    const val ANALYTICS_ADD_PRICE_ALARM = "add_price_alarm"
    const val ANALYTICS_REMOVE_PRICE_ALARM = "remove_price_alarm"
    const val ANALYTICS_ADD_STOCK_ALARM = "add_stock_alarm"
    const val ANALYTICS_REMOVE_STOCK_ALARM = "remove_stock_alarm"
    const val ANALYTICS_SIGN_UP = "sign_up"
    const val ANALYTICS_LOGIN = "login"
    const val ANALYTICS_LOG_OUT = "log_out"
    const val ANALYTICS_ADD_SHIPPING_INFO = "add_shipping_info"
    const val ANALYTICS_SHARE = "share"
    const val ANALYTICS_VIEW_CART = "view_cart"
    /**
     * Logged by App.onCreate on each process start.
     */
    const val ANALYTICS_SESSION_START = "session_start"
}
