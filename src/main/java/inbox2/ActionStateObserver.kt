package inbox2

import androidx.lifecycle.Observer
import id_.norrilor.android.feature.onboarding.DeepLinkActivity

/**
 * Opens the screen of each action link posted to the view model's action, through
 * DeepLinkActivity as the inbox buttons do; a blank link opens nothing.
 */
class ActionStateObserver(private val activity: InboxActivity2) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val link = value as? String
        if (link.isNullOrBlank()) return
        activity.startActivity(DeepLinkActivity.DeepLinkIntentFactory.createIntent(activity, link))
        activity.overridePendingTransition(0, 0)
    }
}
