/*
 * Long-typed version that reads with getLong and its default. It writes with apply, which updates
 * memory at once and writes to disk in the background.
 */
package com.zenlemex.tracker.ui.common

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(sharedPreferences: SharedPreferences,
                                   key: String, defaultValue: Long) : SharedPreferenceLiveData<Long>(sharedPreferences, key, defaultValue) {

    override fun getValueFromPreferences(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    override fun setValueInPreferences(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()
}
