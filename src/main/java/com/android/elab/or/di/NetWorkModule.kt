/*
 * A Dagger module that supplies one OkHttpClient and two Retrofit services built on it. The client
 * has 10-second read, connect and write timeouts, does not retry on connection failure, and runs a
 * logging interceptor and then a header interceptor. Each service uses the RxJava2 call adapter,
 * so calls return Observables, and Gson converts bodies. None of the providers is scoped, so each
 * injection builds a new instance.
 */
package com.android.elab.or.di

import com.android.elab.or.domain.AccountRestService
import com.android.elab.or.domain.ETouchRestService
import com.android.elab.or.domain.GlobalHeaderInterceptor
import com.android.elab.or.domain.LogInterceptor
import com.android.elab.or.domain.Server
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetWorkModule {

    @Provides
    fun provideOkhttpClient(): OkHttpClient {
        // Application interceptors run in the order they are added, so LogInterceptor gets the
        // request before GlobalHeaderInterceptor adds its headers.
        return OkHttpClient().newBuilder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(LogInterceptor())
                .addInterceptor(GlobalHeaderInterceptor())
                .build()
    }

    @Provides
    @Deprecated("")
    fun provideAccountRestService(okHttpClient: OkHttpClient): AccountRestService {
        return Retrofit.Builder().client(okHttpClient).baseUrl(Server.url("https://api.example"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(AccountRestService::class.java)
    }

    @Provides
    fun provideETouchService(okHttpClient: OkHttpClient): ETouchRestService {
        // Built the same way as the account service. Only the interface passed to create()
        // differs.
        return Retrofit.Builder().client(okHttpClient).baseUrl(Server.url("https://api.example"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ETouchRestService::class.java)
    }

}
