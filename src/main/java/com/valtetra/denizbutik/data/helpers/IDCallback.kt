/*
 * Turns Retrofit callbacks into one success or failure path for subclasses, which implement only
 * onSuccess and onFail. onResponse checks in order a non-200 status, a null body, and the error
 * flag or missing model on the base response types; the first match reports an IDException through
 * onFail and returns, otherwise onSuccess runs. onFailure maps transport errors to messages based
 * on whether the device has internet. Each callback invocation ends in exactly one of the two
 * methods.
 */
package com.valtetra.denizbutik.data.helpers

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.IBaseResponse
import com.valtetra.denizbutik.data.models.IBaseResponseNullable
import com.valtetra.denizbutik.data.models.TokenError
import com.valtetra.denizbutik.enums.ErrorEnum
import com.valtetra.denizbutik.singleton.Session
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.hasActiveInternet
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class IDCallback<T> : Callback<T>, KoinComponent {

    /**
     * Koin resolves the Application lazily, on first use for a string or connectivity check.
     */
    private val app: Application by inject()

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A 401 does not return here: after logging and clearing cookies it falls through to the
        // non-200 branch, which reports the failure.
        if (response.code() == 401) {
            val bundle = Bundle()
            val request = call.request()
            // The logged path has the base host and API prefix stripped, leaving only the endpoint
            // part.
            bundle.putString(
                "path", request.url.toString().replace("https://app.shop.example/", "").replace("ticimaxapi/", "")
            )
            AnalyticsUtil.logEvent("error_401", bundle)
            Session.clearCookies()
        }

        // HTTP 200 değilse
        if (response.code() != 200) {
            val errorEnum = ErrorEnum.BACKEND
            // When there is no error body, the generic message is used instead.
            val msg = response.errorBody()?.string() ?: app.getString(R.string.error_generic)
            AnalyticsUtil.logServiceError(errorEnum, call, Throwable(msg), response, response.code())
            // A body with both error and error_description keys is parsed as a token error, so the
            // caller gets error_description instead of raw JSON.
            if (msg.contains("\"error_description\"") && msg.contains("\"error\"")) {
                val error = Gson().fromJson(msg, TokenError::class.java)
                onFail(call, IDException(errorEnum, response.code(), error.error_description))
            } else {
                onFail(call, IDException(errorEnum, response.code(), msg))
            }
            return
        }

        // True olmayan sonuçlar
        if (response.body() == null) {
            val errorEnum = ErrorEnum.BACKEND
            val msg = app.getString(R.string.error_generic)
            AnalyticsUtil.logServiceError(errorEnum, call, Throwable(msg), response, response.code())
            onFail(call, IDException(errorEnum, response.code(), msg))
            return
        }
        // For IBaseResponse, both isError and a null model fail, and the server message is
        // preferred over the generic text.
        if (response.body() is IBaseResponse) {
            if ((response.body() as IBaseResponse).isError) {
                val errorEnum = ErrorEnum.BACKEND
                val error = (response.body() as IBaseResponse).message ?: app.getString(R.string.error_generic)
                AnalyticsUtil.logServiceError(errorEnum, call, Throwable(error), response, response.code())
                onFail(call, IDException(errorEnum, response.code(), error))
                return
            } else if ((response.body() as IBaseResponse).model == null) {
                val errorEnum = ErrorEnum.BACKEND
                val error = (response.body() as IBaseResponse).message ?: app.getString(R.string.error_generic)
                AnalyticsUtil.logServiceError(errorEnum, call, Throwable(error), response, response.code())
                onFail(call, IDException(errorEnum, response.code(), error))
                return
            }
        }
        // IBaseResponseNullable fails only on isError, so a null model there still reaches
        // onSuccess.
        if (response.body() is IBaseResponseNullable) {
            if ((response.body() as IBaseResponseNullable).isError) {
                val errorEnum = ErrorEnum.BACKEND
                val error = (response.body() as IBaseResponseNullable).message ?: app.getString(R.string.error_generic)
                AnalyticsUtil.logServiceError(errorEnum, call, Throwable(error), response, response.code())
                onFail(call, IDException(errorEnum, response.code(), error))
                return
            }
        }

        // Tüm diğer durumlar
        onSuccess(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Connectivity is checked after the failure, so an offline device gets INTERNET instead of
        // a timeout or host message.
        if (app.hasActiveInternet()) {
            val msg: String = when (t) {
                is SocketTimeoutException -> {
                    app.getString(R.string.error_time_out)
                }

                is UnknownHostException -> {
                    app.getString(R.string.error_host_not_accessable)
                }

                else -> {
                    t.message ?: app.getString(R.string.error_generic)
                }
            }
            // -1 stands in for the HTTP status, since a transport failure has none, and the
            // original throwable is passed along.
            onFail(call, IDException(ErrorEnum.RETROFIT, -1, msg, t))
        } else {
            val msg = app.getString(R.string.error_active_internet)
            onFail(call, IDException(ErrorEnum.INTERNET, -1, msg, t))
        }
    }

    abstract fun onSuccess(call: Call<T>, response: Response<T>)
    abstract fun onFail(call: Call<T>, exception: IDException)
}
