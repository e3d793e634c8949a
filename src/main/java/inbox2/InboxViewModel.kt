/*
 * Holds the inbox screen's LiveData state and the repository the activity fetches through. The
 * public loading and inboxResult names point to the same mutable objects as loadingState and
 * inboxResultState, not to read-only copies.
 */
package inbox2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.family.ServiceHolder
import id_.norrilor.android.data.model.InboxItem
import inbox.InboxViewModel3
import app.menu.ApiResult

class InboxViewModel(
    val inboxRepository: InboxViewModel3,
    familyRepository: ServiceHolder,
) : ViewModel() {

    val error = MutableLiveData<Any?>()
    val action = MutableLiveData<Any?>()
    val loadingState = MutableLiveData<Boolean>()
    val loading = loadingState
    val inboxResultState = MutableLiveData<ApiResult<InboxItem>>()
    val inboxResult = inboxResultState
}
