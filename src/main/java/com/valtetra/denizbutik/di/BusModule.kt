/*
 * Registers the Bus object as a Koin singleton for injection.
 */
package com.valtetra.denizbutik.di

import com.valtetra.denizbutik.singleton.Bus
import org.koin.dsl.module

val busModule = module {

    single { Bus }
}
