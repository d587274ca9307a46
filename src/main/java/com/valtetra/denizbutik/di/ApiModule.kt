/*
 * Builds the app's single Retrofit ApiInterface and registers it in a Koin module. getApi's OkHttp
 * interceptors run in the order added: AddCookiesInterceptor, then the bearer token step, then
 * ChuckInterceptor. Gson gets a custom adapter for HomeBlockModel. IDCallAdapterFactory wraps each
 * call in IDCall, so failures of deferred results reach the caller as an IDException.
 */
package com.valtetra.denizbutik.di

import android.app.Application
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.readystatesoftware.chuck.ChuckInterceptor
import com.valtetra.denizbutik.data.ApiInterface
import com.valtetra.denizbutik.data.helpers.AddCookiesInterceptor
import com.valtetra.denizbutik.data.helpers.IDCallback
import com.valtetra.denizbutik.data.helpers.IDException
import com.valtetra.denizbutik.data.models.HomeBlockModel
import com.valtetra.denizbutik.data.models.HomeBlockTypeAdapter
import com.valtetra.denizbutik.data.repos.MemberRepo
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val apiModule = module {

    // single makes Koin create the API once and hand that same instance to every consumer.
    single<ApiInterface> { getApi(androidApplication()) }
}

fun getApi(application: Application): ApiInterface {
    // The shop API's address; the Java system property shop.api.url, when set, takes its place.
    val apiUrl = System.getProperty("shop.api.url") ?: "https://app.shop.example/"
    val client = OkHttpClient.Builder()
        .addInterceptor(AddCookiesInterceptor())
        .addInterceptor { chain ->
            // A logged-in member's calls to the shop carry the stored access token.
            val request = chain.request()
            val access = MemberRepo.getAccess()
            // The access is read per request, so a change to the stored access applies to the next
            // call. Only URLs under apiUrl get the token: with a stored access, apiUrl plus
            // members/me gains an Authorization Bearer header. Any other host, or any call made
            // without an access, goes through unchanged.
            if (access == null || !request.url.toString().startsWith(apiUrl)) chain.proceed(request)
            else chain.proceed(request.newBuilder().header("Authorization", "Bearer ${access.accessToken}").build())
        }
        .addInterceptor(ChuckInterceptor(application))
        .build()
    // Gson uses HomeBlockTypeAdapter for every HomeBlockModel it reads.
    val gson = GsonBuilder().registerTypeAdapter(HomeBlockModel::class.java, HomeBlockTypeAdapter()).create()
    return Retrofit.Builder()
        .baseUrl(apiUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(IDCallAdapterFactory())
        .build()
        .create(ApiInterface::class.java)
}

/**
 * Deferred results whose failures IDCallback has turned into an IDException, so that await()
 * throws it.
 */
private class IDCallAdapterFactory : CallAdapter.Factory() {
    private val deferredFactory = CoroutineCallAdapterFactory()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = deferredFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> by adapter {
            /**
             * Everything but adapt is delegated, so the response type is unchanged; only the call
             * handed to the deferred adapter becomes an IDCall.
             */
            override fun adapt(call: Call<Any>): Any = adapter.adapt(IDCall(call))
        }
    }
}

private class IDCall<T>(private val call: Call<T>) : Call<T> by call {
    override fun enqueue(callback: Callback<T>) = call.enqueue(object : IDCallback<T>() {
        override fun onSuccess(call: Call<T>, response: Response<T>) = callback.onResponse(call, response)
        override fun onFail(call: Call<T>, exception: IDException) = callback.onFailure(call, exception)
    })

    /**
     * clone is overridden so that a cloned call keeps the IDCallback wrapping instead of the
     * delegated plain clone.
     */
    override fun clone(): Call<T> = IDCall(call.clone())
}
