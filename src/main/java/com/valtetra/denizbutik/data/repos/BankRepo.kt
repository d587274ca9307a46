/*
 * Singleton repository whose ApiInterface comes from Koin, resolved lazily on first access to api.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.ApiInterface
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object BankRepo : KoinComponent{
    private val api by inject<ApiInterface>()


}
