/*
 * Holds only the callbackUrl string for this payment request.
 */
package com.valtetra.denizbutik.data.models

data class ThreeDPaymentRequestModel(val callbackUrl : String)
