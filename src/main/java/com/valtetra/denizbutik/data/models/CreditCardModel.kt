package com.valtetra.denizbutik.data.models

/**
 * The expiry month and year picked on the payment screen; null until chosen.
 */
class CreditCardModel(
    var month: SelectionModel? = null,
    var year: SelectionModel? = null
)
