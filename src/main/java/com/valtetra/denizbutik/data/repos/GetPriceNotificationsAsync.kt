/*
 * Runs the price-notification request as an async child coroutine and defers its model.
 */
package com.valtetra.denizbutik.data.repos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.getPriceNotificationsAsync() = async {
    MemberRepo.api.getPriceNotificationsAsync().await().model
}
