/*
 * Singleton repository that sends orders and auto-cargo requests to the remote API and keeps a
 * local copy of payment statuses through the DAO. Remote work runs in GlobalScope and comes back
 * as a Deferred that callers must await to get results or see errors. Payment types and statuses
 * are read straight from local storage, which updatePaymentStatuses refreshes from the server.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.ApiInterface
import com.valtetra.denizbutik.data.db.daos.OrderDao
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.models.PaymentStatusModel
import com.valtetra.denizbutik.data.models.PaymentTypeModel
import com.valtetra.denizbutik.data.models.SaveOrderRequest
import com.valtetra.denizbutik.data.models.SetAutoCargoRequest
import java.security.MessageDigest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.joda.time.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object OrderRepo : KoinComponent {
    /**
     * Koin resolves both dependencies lazily, on first use, not when the object is created.
     */
    private val api: ApiInterface by inject()
    private val orderDao: OrderDao by inject()

    /**
     * The request runs in GlobalScope, so it is not cancelled with the caller, and any API failure
     * is thrown only when the caller awaits.
     */
    suspend fun saveOrderAsync(request: SaveOrderRequest): Deferred<OrderModel> {
        return GlobalScope.async {
            api.saveOrderAsync(request).await().model
        }
    }


    /**
     * The fetch finishes before the delete, so if the network call fails, the cached statuses stay
     * unchanged.
     */
    suspend fun updatePaymentStatuses(): Deferred<Unit> = GlobalScope.async {
        val statuses = api.getPaymentStatusesAsync().await().model
        orderDao.deletePaymentStatuses()
        orderDao.insertPaymentStatuses(statuses)
    }

    /**
     * Synchronous DAO reads that run on the calling thread.
     */
    fun getPaymentTypes(): List<PaymentTypeModel> = orderDao.getPaymentTypes()
    fun getPaymentStatuses(): List<PaymentStatusModel> = orderDao.getPaymentStatuses()

    /**
     * The token is built from the device's local date, so it changes daily and depends on the
     * device clock.
     */
    suspend fun setAutoCargo(orderID: Int) = GlobalScope.async(Dispatchers.IO) {
        val current = LocalDateTime.now()
        val day = current.dayOfMonth
        val month = current.monthOfYear
        val year = current.year
        // Parts are not zero-padded, so day 5 and month 3 give "53" followed by the year.
        val date = "${day}${month}${year}"

        // Signature: SHA-256 of the MD5 of the host name followed by the unpadded date
        val hash = "shop.example${date}"

        val hashString = convertStringToMD5(hash)

        // The SHA-256 is computed over the 32-character MD5 hex text, not the raw digest bytes,
        // and yields 64 hex characters.
        val finalHash = sha256Hash(hashString)

        val model = SetAutoCargoRequest(
            accessToken = finalHash,
            orderID = orderID
        )

        // The error is logged and rethrown, so awaiting the result still fails.
        return@async try {
            api.setAutoCargo(
                (System.getProperty("shop.api.url") ?: "https://www.shop.example/") + "api/order/RunAutoCargoEntegrationService ",
                model
            ).await()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }


    /**
     * Encodes the text as UTF-8 and writes each digest byte as two lowercase hex digits.
     */
    private fun sha256Hash(text: String): String {
        val bytes = text.toByteArray()
        val sha = MessageDigest.getInstance("SHA-256")
        val digest = sha.digest(bytes)

        var hexString = ""
        for (element in digest) {
            val hex = "%02x".format(element)
            hexString += hex
        }

        return hexString
    }

    /**
     * Uses the same hex encoding as sha256Hash; 16 MD5 bytes give 32 characters.
     */
    private fun convertStringToMD5(text: String): String {
        val bytes = text.toByteArray()
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(bytes)

        var hexString = ""
        for (element in digest) {
            val hex = "%02x".format(element)
            hexString += hex
        }

        return hexString
    }
}
