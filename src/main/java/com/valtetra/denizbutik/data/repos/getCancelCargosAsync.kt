/*
 * Awaits the API's cancel cargo options and returns the response's model list.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.OptionModel

suspend fun getCancelCargosAsync(): List<OptionModel> = MemberRepo.api.getCancelCargosAsync().await().model
