/*
 * Server reply for a 3D card payment, holding the payment model and the request model that come
 * back with it.
 */
package com.valtetra.denizbutik.data.models

data class CreditCard3dPaymentResponse(override val isError: Boolean, override val message: String?,
                                       override val model: ThreedPaymentModel,
                                       val request: ThreeDPaymentRequestModel) :IBaseResponse
