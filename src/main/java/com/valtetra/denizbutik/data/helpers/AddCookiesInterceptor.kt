/*
 * Adds each cookie held by Session to the outgoing request as a separate Cookie header, then lets
 * the chain proceed.
 */
package com.valtetra.denizbutik.data.helpers

import com.valtetra.denizbutik.singleton.Session
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent

class AddCookiesInterceptor : Interceptor, KoinComponent {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        val cookies = Session.getCookies()
        for (cookie in cookies) {
            // Requests whose last path segment is the cargo integration service skip cookies with
            // the member data prefix; the rest are still added.
            if (request.url.pathSegments.last() == "RunAutoCargoEntegrationService" && cookie.startsWith("Ticimax_Member_Data")) continue
            requestBuilder.addHeader("Cookie", cookie)
        }
        return chain.proceed(requestBuilder.build())
    }
}
