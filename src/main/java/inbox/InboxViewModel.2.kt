/*
 * Builds one inbox pager with a page size of 1. It exposes the pager's paged list and its two
 * load-state streams, plus a separate message event stream.
 */
package inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class InboxMessagesViewModel @Inject constructor(inboxRepository: InboxRepository) : ViewModel() {
    val pager = inboxRepository.createInboxPager(pageSize = 1, maxSize = null)
    val loadStates = pager.pagedList
    val refreshState = pager.networkState
    val statusState = pager.refreshState

    val messages = MutableLiveData<Event<Any?>>()
}
