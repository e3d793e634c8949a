package app.ministry5

import androidx.lifecycle.Observer
import app.ministry2.GroupStateCallback

/** Renders the ministry groups into the group step (GroupStateCallback's AssistMeFragment branch). */
class AssistMeGroupStateObserver(fragment: AssistMeFragment) : Observer<Any?> {
    private val callback = GroupStateCallback(fragment, 1)

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
