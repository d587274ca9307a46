/*
 * Runs the stock-notification request as an async child coroutine and defers its model.
 */
package com.valtetra.denizbutik.data.repos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.getStockNotificationsAsync() = async {
    MemberRepo.api.getStockNotificationsAsync().await().model
}
