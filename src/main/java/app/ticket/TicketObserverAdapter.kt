package app.ticket

import androidx.lifecycle.Observer
import attendees.TicketResultHandler

/**
 * LiveData observer that delegates to TicketResultHandler.
 */
class TicketObserverAdapter(
    val handler: TicketResultHandler
) : Observer<Any?> {
    /**
     * Every value, null included, is passed to the handler unchanged.
     */
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
