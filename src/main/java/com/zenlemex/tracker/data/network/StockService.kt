/*
 * Retrofit endpoint that fetches the whole stock list as one Single from a path set in
 * BuildConfig.
 */
package com.zenlemex.tracker.data.network

import com.zenlemex.tracker.BuildConfig
import com.zenlemex.tracker.model.Stock
import io.reactivex.Single
import retrofit2.http.GET

interface StockService {
    @GET(BuildConfig.METHOD_GET_STOCKS)
    fun getStocks(): Single<MutableList<Stock>>
}
