/*
 * Holds the inbox category state. It keeps the repository used to fetch it, cached group and
 * category lists, and a mutable LiveData exposed read-only as result for the screen to observe.
 */
package inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.InboxCategoryResponse
import id_.norrilor.android.data.model.UserInboxCategory
import id_.norrilor.android.data.model.UserInboxCategoryGroup
import app.menu.Resource2

class InboxViewModel4(inboxRepository: InboxViewModel3) : ViewModel() {

    val inboxRepository: InboxViewModel3 = inboxRepository

    var categoryGroups: ArrayList<UserInboxCategoryGroup>? = null
    var categories: ArrayList<UserInboxCategory>? = null

    val resultLiveData =
        MutableLiveData<Resource2<InboxCategoryResponse>>()

    val result: LiveData<Resource2<InboxCategoryResponse>>
        get() = resultLiveData
}
