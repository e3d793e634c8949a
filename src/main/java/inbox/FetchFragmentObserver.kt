package inbox

import android.widget.Toast
import androidx.lifecycle.Observer

/** Shows each message the inbox view model posts once, as a toast over the inbox screen. */
class FetchFragmentObserver(private val fragment: InboxFragment) : Observer<Event<Any?>> {
    override fun onChanged(value: Event<Any?>) {
        val message = value.getContentIfNotHandled() ?: return
        Toast.makeText(fragment.requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
    }
}
