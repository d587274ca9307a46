package com.valtetra.denizbutik.data.models

/**
 * The bank's 3-D Secure page, shown as HTML in a web view.
 */
data class ThreedPaymentModel(
    val threeDSHtmlContent: String
)
