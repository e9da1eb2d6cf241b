/*
 * LiveData that mirrors one SharedPreferences key. While it has active observers, it loads the
 * stored value and listens for changes to that key. postValue writes the new value both to
 * observers and to preferences. Subclasses supply the typed read and write.
 */
package com.zenlemex.tracker.ui.common

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T : Any?>(val sharedPreferences: SharedPreferences,
                                                  private val key: String,
                                                  private val defaultValue: T) : LiveData<T>() {
    abstract fun getValueFromPreferences(key: String, defaultValue: T): T

    abstract fun setValueInPreferences(key: String, value: T)

    private val preferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
            // Changes to other keys are ignored.
            if (s == key) {
                value = getValueFromPreferences(key, defaultValue)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // Values are reloaded on activation because the listener is unregistered while inactive,
        // so changes made in between were missed.
        value = getValueFromPreferences(key, defaultValue)
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }

    /**
     * Only postValue persists, since setValue is not overridden. The delivery is posted for later,
     * while the preference write happens right away, and an active listener then also sets the
     * stored value.
     */
    public override fun postValue(value: T) {
        super.postValue(value)
        setValueInPreferences(key, value)
    }
}
