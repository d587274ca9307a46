/*
 * Sends a return claim through the member API and returns the whole response, not only a model
 * field.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.ReturnClaimRequest
import com.valtetra.denizbutik.data.models.SaveReturnClaimsResponse

suspend fun saveReturnClaimAsync(request: ReturnClaimRequest): SaveReturnClaimsResponse {
    return MemberRepo.api.saveReturnClaimAsync(request).await()
}
