package com.zenlemex.tracker.di.modules

import com.zenlemex.tracker.BuildConfig
import com.zenlemex.tracker.data.network.StockService
import com.zenlemex.tracker.utils.gson.AnnotationExclusionStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    fun provideHttpClient(): OkHttpClient {
        // BASIC logs only request lines and response codes, sizes and timings, never headers or
        // bodies.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
    }

    @Provides
    fun provideGson(): Gson {
        // The exclusion strategy applies both when writing and when reading JSON, so excluded
        // fields are never sent and never filled from responses.
        return GsonBuilder()
            .setExclusionStrategies(AnnotationExclusionStrategy())
            .create()
    }

    /**
     * Retrofit requires the base URL to end with "/". Relative endpoint paths resolve against it.
     * The system property "api.base" points the app at another server, such as the quote
     * stand-in of stubs/ on this machine.
     */
    @Provides
    fun provideRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .baseUrl(System.getProperty("api.base", BuildConfig.API_BASE))
            .build()
    }

    /**
     * The service is a singleton, so it is built once, from whichever Retrofit instance is
     * injected first.
     */
    @Provides
    @Singleton
    fun provideStockService(retrofit: Retrofit): StockService {
        return retrofit.create(StockService::class.java)
    }

}
