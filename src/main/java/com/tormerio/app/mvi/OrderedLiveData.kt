package com.tormerio.app.mvi

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData whose postValue hands every value to the main thread in order. Plain postValue
 * keeps only the last of several values posted before the main thread takes them, so a view
 * model's reducer would miss results that arrive together.
 */
class OrderedLiveData<T> : MutableLiveData<T>() {
    override fun postValue(value: T) {
        // A new Handler each call; posts to the main looper still run in posting order.
        Handler(Looper.getMainLooper()).post { setValue(value) }
    }
}
