/*
 * Adapts a plain lambda to a LiveData Observer, forwarding each value unchanged.
 */
package app.norrilor.android.feature.smallgroup

import androidx.lifecycle.Observer

class CallbackObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
