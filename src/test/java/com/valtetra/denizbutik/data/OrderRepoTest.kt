package com.valtetra.denizbutik.data

import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.ShopTestEnv.logIn
import com.valtetra.denizbutik.data.models.PaymentRequestModel
import com.valtetra.denizbutik.data.models.SaveOrderRequest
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
        val cart = io { MemberRepo.getCartsAsync().await() }!!
        val address = io { MemberRepo.getAddressesAsync().await() }.first()
        val cargo = io { MemberRepo.getCargoCompanyPricesAsync(address.id, cart.id).await() }.first()
        val payAtDoor = PaymentRequestModel(amount = 0.0, paymentType = 2)
        val order = io {
            OrderRepo.saveOrderAsync(SaveOrderRequest(cart.id, address.id, address.id, cargo.id, "", payAtDoor, null)).await()
        }
        assertTrue(order.id > 0)
        assertTrue(io { MemberRepo.getCartsAsync().await() }?.products.isNullOrEmpty())
        // The auto-cargo call reaches the same server and answers with a body.
        assertTrue(io { OrderRepo.setAutoCargo(order.id).await() } is ResponseBody)
        io { OrderRepo.updatePaymentStatuses().await() }
        assertTrue(OrderRepo.getPaymentStatuses().isNotEmpty())
    }
}
