/*
 * Holds a page repository, a LiveData of Resource2 results, and a pending id and file that stay
 * null until set.
 */
package app.ticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.menu.Resource2
import java.io.File

class EventViewModel(
    val eventRepository: PageRepository
) : ViewModel() {
    val mutableEvents: MutableLiveData<Resource2<Any>> = MutableLiveData()
    internal var pendingId: Int? = null
    /**
     * Same object as mutableEvents, so both names share one set of observers.
     */
    internal val events: MutableLiveData<Resource2<Any>> = mutableEvents
    internal var pendingFile: File? = null
}
