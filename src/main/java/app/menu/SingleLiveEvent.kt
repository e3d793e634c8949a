package app.menu

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware event that is only delivered to observers once after each value is set.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set to true on every setValue and never reset in this class.
     */
    @JvmField
    val hasValue = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second observer still gets registered; this only logs a warning.
        if (hasActiveObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Register the observer with our single-event wrapper
        super.observe(owner, SingleEventObserver(this, observer))
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue so observers dispatched synchronously already see it as true.
        hasValue.set(true)
        super.setValue(value)
    }
}
