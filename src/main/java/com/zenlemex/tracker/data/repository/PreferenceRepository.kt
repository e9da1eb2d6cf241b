package com.zenlemex.tracker.data.repository

import android.content.SharedPreferences
import com.zenlemex.tracker.ui.common.SharedPreferenceLongLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Default is 0 until a time is stored under this key.
     */
    var updateMillis: SharedPreferenceLongLiveData = SharedPreferenceLongLiveData(
        sharedPreferences, "INDEX_UPDATE_TIME", 0
    )
}
