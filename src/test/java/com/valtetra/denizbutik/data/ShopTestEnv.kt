package com.valtetra.denizbutik.data

import android.os.Looper
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.models.PaymentRequestModel
import com.valtetra.denizbutik.data.models.SaveOrderRequest
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.OrderRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import shopstub.ShopServer

/**
 * One stand-in shop server for all tests of the JVM, which the app reaches through its settings:
 * the repos are objects that keep the API client Koin gave them first.
 */
object ShopTestEnv {
    const val EMAIL = "ayse@example.com"
    const val PASSWORD = "Ayse.1234"

    val server by lazy { ShopServer().start() }

    /** The Segmentify events the app has sent so far. */
    val segmentifyEvents get() = server.segmentifyEvents

    fun start() {
        System.setProperty("shop.api.url", server.baseUrl)
        System.setProperty("segmentify.url", server.baseUrl)
    }

    /** Runs block on IO and waits for it, running the main looper meanwhile. */
    fun <T> io(block: suspend CoroutineScope.() -> T): T {
        val result = GlobalScope.async(Dispatchers.IO, block = block)
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return runBlocking { result.await() }
    }

    fun logIn() = io { MemberRepo.loginAsync(EMAIL, PASSWORD).await() }

    /** Orders the signed-in member's cart to their first address with the first cargo company, paid at the door. */
    fun orderAtTheDoor(): OrderModel {
        val cart = io { MemberRepo.getCartsAsync().await() }!!
        val address = io { MemberRepo.getAddressesAsync().await() }.first()
        val cargo = io { MemberRepo.getCargoCompanyPricesAsync(address.id, cart.id).await() }.first()
        val payAtDoor = PaymentRequestModel(amount = 0.0, paymentType = 2)
        return io { OrderRepo.saveOrderAsync(SaveOrderRequest(cart.id, address.id, address.id, cargo.id, "", payAtDoor, null)).await() }
    }
}
