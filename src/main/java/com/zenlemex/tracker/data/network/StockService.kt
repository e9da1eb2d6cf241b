package com.zenlemex.tracker.data.network

import com.zenlemex.tracker.model.Stock
import io.reactivex.Single
import retrofit2.http.GET

interface StockService {
    /**
     * A relative path resolved against the Retrofit base URL; opt=1 is always sent.
     */
    @GET("getdsequotes_current.php?opt=1")
    fun getStocks(): Single<MutableList<Stock>>
}
