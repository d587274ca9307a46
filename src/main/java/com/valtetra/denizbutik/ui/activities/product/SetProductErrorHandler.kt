/*
 * Single shared handler object that can be passed where an IDException callback is expected.
 */
package com.valtetra.denizbutik.ui.activities.product

import com.valtetra.denizbutik.data.helpers.IDException

internal object SetProductErrorHandler : (IDException) -> Unit {
    override fun invoke(it: IDException) {

    }
}
