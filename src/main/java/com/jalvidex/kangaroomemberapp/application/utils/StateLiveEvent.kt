/*
 * setValue raises a pending flag, and the wrapper that observe registers forwards a value only if
 * it can clear that flag, so one observer gets each state, once.
 */
package com.jalvidex.kangaroomemberapp.application.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A StateLiveData for one-off events: each state posted is delivered once, as with
 * SingleLiveEvent.
 */
class StateLiveEvent<T> : StateLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in StateData<T>>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: StateData<T>?) {
        // The post helpers land here as well, since postValue finishes with setValue on the main
        // thread.
        pending.set(true)
        super.setValue(value)
    }
}
