/*
 * Shows loading dots when loading turns true; false is ignored here, since InboxStateObserver
 * removes the dots once a result arrives.
 */
package inbox2

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator

class LoadingObserver(private val activity: InboxActivity2) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value as Boolean) {
            LoadingIndicator.addLoadingDots(activity.binding.root)
        }
    }

}
