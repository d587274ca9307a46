/*
 * Returns the education statuses from the API response model, awaited on the IO dispatcher.
 */
package com.valtetra.denizbutik.data.repos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getEducationStatusesAsync() = withContext(Dispatchers.IO) {
    MemberRepo.api.getEducationStatusesAsync().await().model
}
