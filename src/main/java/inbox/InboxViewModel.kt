/*
 * Holds inbox screen state: the selected category, the user's categories, and a LiveData of
 * listings from which the title, date and state streams are derived.
 */
package inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.checkin.ui.Listing
import app.menu.Resource2
import id_.norrilor.android.data.model.InboxItem
import id_.norrilor.android.data.model.UserInboxCategory

class InboxViewModel(
    val inboxRepository: InboxViewModel3,
) : ViewModel() {

    val pageSize = 2

    var selectedCategoryId: Int? = null
    var userCategories: ArrayList<UserInboxCategory>? = null
    val inboxItems: MutableLiveData<Listing<InboxItem>> =
        MutableLiveData()
    /**
     * Each switchMap result is recomputed whenever inboxItems changes, but only while that result
     * has an active observer.
     */
    val itemTitles = inboxItems.switchMap(ItemTitlesMapper())
    val itemDates = inboxItems.switchMap(ItemDatesMapper())
    val itemStates = inboxItems.switchMap(ItemStatesMapper())
    val statusEvents = MutableLiveData<Resource2<Any>>()
    /**
     * status refers to the same object as statusEvents, so a value posted to either one is seen
     * through both.
     */
    val status: MutableLiveData<Resource2<Any>> = statusEvents


}
