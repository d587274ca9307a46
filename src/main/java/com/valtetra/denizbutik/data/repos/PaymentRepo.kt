/*
 * Builds payment request models from plain arguments and sends them to the injected ApiInterface:
 * installment lookup, direct and 3D card payment, payment types and status, and saving a payment
 * for an order. Each method starts its work in GlobalScope.async and returns the Deferred, so the
 * caller awaits it to get the result or any exception the call raised. The lazily injected api
 * field is the only state shared between methods.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.ApiInterface
import com.valtetra.denizbutik.data.models.CreditCardInfoModel
import com.valtetra.denizbutik.data.models.CreditCardPaymentRequest
import com.valtetra.denizbutik.data.models.InstallmentBankModel
import com.valtetra.denizbutik.data.models.InstallmentRequest
import com.valtetra.denizbutik.data.models.PaymentRequestModel
import com.valtetra.denizbutik.data.models.SavePaymentRequest
import com.valtetra.denizbutik.data.models.SavePaymentResponse
import com.valtetra.denizbutik.data.models.ThreedPaymentModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PaymentRepo : KoinComponent {

    /**
     * Koin resolves this lazily on first access, so an ApiInterface definition must be loaded
     * before any method here runs.
     */
    private val api: ApiInterface by inject()

    suspend fun getInstallmentsAsync(
        binNumber: String,
        locale: String,
        price: Double
    ): Deferred<InstallmentBankModel> = GlobalScope.async {

        val request = InstallmentRequest(
            binNumber = binNumber,
            locale = locale,
            price = price
        )

        val installments = api.getInstallments(request)

        // This await suspends only the async coroutine; the caller gets the Deferred at once and
        // receives the model when it awaits.
        return@async installments.await().model

    }

    suspend fun payWithCreditCardAsync(
        orderId: Int,
        installmentNumber: Int,
        nameSurname: String,
        creditCardNo: String,
        month: String,
        year: String,
        cvv: String
    ): Deferred<InstallmentBankModel> = GlobalScope.async {

        // The card model's sixth argument is given positionally as 0; the 3D method below builds
        // the same request and differs only in the endpoint it calls.
        val request = CreditCardPaymentRequest(
            creditCard = CreditCardInfoModel(
                name = nameSurname,
                cardNumber = creditCardNo,
                CVV = cvv,
                expireMonth = month,
                expireYear = year,
                0
            ),
            orderId = orderId,
            installmentNumber = installmentNumber
        )
        val deferred = api.createPayment(request)
        // A null model throws NullPointerException here, which reaches the caller when it awaits.
        return@async deferred.await().model!!

    }

    suspend fun payWithCreditCard3DAsync(
        orderId: Int,
        installmentNumber: Int,
        nameSurname: String,
        creditCardNo: String,
        month: String,
        year: String,
        cvv: String
    ): Deferred<ThreedPaymentModel> = GlobalScope.async {

        val request = CreditCardPaymentRequest(
            creditCard = CreditCardInfoModel(
                name = nameSurname,
                cardNumber = creditCardNo,
                CVV = cvv,
                expireMonth = month,
                expireYear = year,
                0
            ),
            orderId = orderId,
            installmentNumber = installmentNumber
        )
        val deferred = api.payThreeD(request)
        return@async deferred.await().model

    }

    /**
     * The raw ResponseBody is returned unparsed, so decoding is left to the caller.
     */
    suspend fun getPaymentTypes(): Deferred<ResponseBody> = GlobalScope.async {
        val paymentTypes = api.getPaymentTypes()
        return@async paymentTypes.await()
    }

    suspend fun getPaymentStatus(): Deferred<ResponseBody> = GlobalScope.async {
        val paymentStatus = api.getPaymentStatus()
        return@async paymentStatus.await()
    }

    suspend fun savePaymentAsync(
        orderId: Int,
        paymentRequest: PaymentRequestModel
    ): Deferred<SavePaymentResponse> = GlobalScope.async {
        // The language code is fixed to "tr", whereas getInstallmentsAsync takes its locale from
        // the caller.
        val request = SavePaymentRequest(
          OrderID = orderId,
          LangCode = "tr",
          PaymentInfo = paymentRequest
        )
        val payment = api.savePaymentAsync(request)
        // The whole SavePaymentResponse is returned, not a model field inside it.
        return@async payment.await()
    }
}
