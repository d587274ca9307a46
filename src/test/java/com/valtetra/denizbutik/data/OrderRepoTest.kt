/*
 * Places an order for the signed-in member's cart through ShopTestEnv.orderAtTheDoor, which uses
 * the first address, the first cargo company and payment type 2. The test then checks that the
 * cart is emptied, the auto-cargo call answers, and payment statuses become readable.
 */
package com.valtetra.denizbutik.data

import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.ShopTestEnv.logIn
import com.valtetra.denizbutik.data.ShopTestEnv.orderAtTheDoor
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.OrderRepo
import okhttp3.ResponseBody
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderRepoTest {

    @Before
    fun setUp() = ShopTestEnv.start()

    @Test
    fun cartIsSavedAsOrder() {
        logIn()
        io { MemberRepo.addToCartAsync(100701).await() }
        val order = orderAtTheDoor()
        assertTrue(order.id > 0)
        assertTrue(io { MemberRepo.getCartsAsync().await() }?.products.isNullOrEmpty())
        // The auto-cargo call reaches the same server and answers with a body.
        assertTrue(io { OrderRepo.setAutoCargo(order.id).await() } is ResponseBody)
        // getPaymentStatuses reads what updatePaymentStatuses fetched, so the update has to run
        // first.
        io { OrderRepo.updatePaymentStatuses().await() }
        assertTrue(OrderRepo.getPaymentStatuses().isNotEmpty())
    }
}
