package inbox2

import androidx.lifecycle.Observer

/** Shows the inbox message screen's error page for each failure posted to the view model's error. */
class ErrorStateObserver(private val activity: InboxActivity2) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val throwable = value as? Throwable ?: return
        activity.showEmptyPage(throwable, activity.binding.root)
    }
}
