/*
 * Deep link target kinds keyed by integers: 0 to 9, then 100 and 101.
 */
package com.valtetra.denizbutik.enums

enum class Deeplink(val value: Int){
    DIRECTION(0),
    CATEGORY(1),
    BRAND(2),
    PRODUCT(3),
    SUPPLIER(4),
    TICKET(5),
    PAGE(6),
    CART(7),
    FAVORITES(8),
    STOCK_ALARM(9),
    MY_ACCOUNT(100),
    SEARCH(101)
}
