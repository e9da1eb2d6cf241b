/*
 * Singleton that holds the shared preferences and exposes one stored long, the index update time,
 * as an observable wrapper.
 */
package com.zenlemex.tracker.data.repository

import android.content.SharedPreferences
import com.zenlemex.tracker.ui.common.SharedPreferenceLongLiveData
import javax.inject.Inject
import javax.inject.Singleton

private const val INDEX_UPDATE_TIME = "INDEX_UPDATE_TIME"
private const val WATCH_LIST_UPDATE_TIME = "WATCH_LIST_UPDATE_TIME"
private const val PORTFOLIO_UPDATE_TIME = "PORTFOLIO_UPDATE_TIME"

@Singleton
class PreferenceRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Bound to the INDEX_UPDATE_TIME key, with 0 passed as its initial value.
     */
    var updateMillis: SharedPreferenceLongLiveData = SharedPreferenceLongLiveData(
        sharedPreferences, INDEX_UPDATE_TIME, 0
    )
}
