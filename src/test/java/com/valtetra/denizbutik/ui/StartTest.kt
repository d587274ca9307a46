package com.valtetra.denizbutik.ui

import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.ui.activities.splash.SplashActivity
import com.valtetra.denizbutik.ui.activities.splash.WelcomeActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun signedOut() = Screens.reset()

    @Test
    fun startWithoutLoginLandsOnWelcome() {
        val splash = Screens.launch(SplashActivity::class.java)
        Screens.settle(1500)
        Screens.follow(splash, WelcomeActivity::class.java)
    }
}
