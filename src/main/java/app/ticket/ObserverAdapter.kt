package app.ticket

import androidx.lifecycle.Observer
import app.di2.ResultDispatcher

/**
 * LiveData observer that delegates to ResultDispatcher.
 */
class ObserverAdapter(
    val dispatcher: ResultDispatcher
) : Observer<Any?> {
    /**
     * Every value, null included, is passed to the dispatcher unchanged.
     */
    override fun onChanged(value: Any?) {
        dispatcher.invoke(value)
    }
}
