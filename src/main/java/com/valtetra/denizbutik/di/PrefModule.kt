/*
 * Registers one shared SecurePref, built from the Koin application context, for injection.
 */
package com.valtetra.denizbutik.di

import android.app.Application
import com.valtetra.securepref.SecurePref
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val prefModule = module {
    single { SecurePref(androidApplication()) }
}

/**
 * T must be SecurePref or a supertype, else the cast throws ClassCastException.
 */
inline fun <reified T> getSecurePref(application: Application): T{
    return SecurePref(application) as T
}
