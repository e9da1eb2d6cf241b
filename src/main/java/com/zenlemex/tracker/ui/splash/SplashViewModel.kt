/*
 * Posts one navigation event on the main thread three seconds after the view model is created. The
 * pending timer sits in a composite disposable that onCleared disposes, so the event cannot fire
 * after clearing.
 */
package com.zenlemex.tracker.ui.splash

import androidx.lifecycle.ViewModel
import com.zenlemex.tracker.ui.common.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SplashViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    val navigateMainCommand = SingleLiveEvent<Void>()

    /**
     * The timer starts once per view model, so recreating the activity on rotation does not
     * restart it.
     */
    init {
        disposables.add(
            Single.just(true)
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigateMainCommand.call() }, {})
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
