/*
 * Loads orders on the IO dispatcher, sorted newest first by creation date.
 */
package com.valtetra.denizbutik.data.repos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getOrdersAsync() = withContext(Dispatchers.IO) {
    MemberRepo.api.getOrdersAsync().await().model.sortedByDescending { it.createdDate }
}
