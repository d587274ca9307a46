package com.valtetra.denizbutik

import com.facebook.FacebookSdk
import org.koin.core.context.GlobalContext

/**
 * The Application Robolectric creates for each test (robolectric.properties). On a device one App
 * lives per process; Robolectric makes a new one for every test of the same JVM, where what
 * App.onCreate sets up (Koin, analytics, fonts, locales, Segmentify) is process-wide and already
 * there, so only the first one runs it. On a device Facebook's init provider runs before
 * App.onCreate; Robolectric installs providers after it, so the SDK is initialised here first.
 */
class TestApp : App() {
    override fun onCreate() {
        if (GlobalContext.getOrNull() != null) return
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}
