/*
 * LiveData that delivers each value at most once. setValue raises a pending flag, and the wrapping
 * observer passes a value on only if it can atomically clear that flag. Because of this, a new or
 * resubscribed observer does not receive a value that was already consumed.
 */
package com.zenlemex.tracker.ui.common

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Several observers may be registered, but the first whose wrapper clears the flag
        // receives the value and the rest skip it.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before super.setValue, because dispatch to the wrapper happens inside
        // that call.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // Null still counts as an event, because setValue raises the flag.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
