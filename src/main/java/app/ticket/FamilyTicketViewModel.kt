package app.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.menu.Resource2
import id_.norrilor.android.data.model.UserFamilyCompanion
import java.io.File

class FamilyTicketViewModel(
    val eventRepository: PageRepository
) : ViewModel() {

    val loadState = MutableLiveData<Resource2<Any>>()
    val loadStateData: LiveData<Resource2<Any>> = loadState

    val submitState = MutableLiveData<Resource2<Any>>()
    val submitStateData: LiveData<Resource2<Any>> = submitState

    /**
     * While null, both loading and submitting use -1 as the family id.
     */
    var familyCompanion: UserFamilyCompanion? = null

    /** The companion being edited, under the name the companion screen uses. */
    var companion: UserFamilyCompanion?
        get() = familyCompanion
        set(value) {
            familyCompanion = value
        }
    /**
     * Sent only if non-null and the file exists when the form is submitted.
     */
    var attachment: File? = null
}
