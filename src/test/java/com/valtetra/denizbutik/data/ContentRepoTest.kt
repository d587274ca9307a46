/*
 * Checks that ContentRepo turns the home content served by the shop server from ShopTestEnv into
 * typed blocks. Each test first points the app's settings at that server through
 * ShopTestEnv.start.
 */
package com.valtetra.denizbutik.data

import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.models.HomeBlockModel
import com.valtetra.denizbutik.data.repos.ContentRepo
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentRepoTest {

    @Before
    fun setUp() = ShopTestEnv.start()

    @Test
    fun homeBlocksAreReadByType() {
        // io runs the call off the main thread and keeps the main looper running until it
        // finishes, so work the repo posts to the main thread also completes.
        val blocks = io { ContentRepo.getHomeAsync().await() }
        assertTrue(blocks.any { it is HomeBlockModel.HomeType1Model })
        assertTrue(blocks.any { it is HomeBlockModel.HomeType3Model })
    }
}
