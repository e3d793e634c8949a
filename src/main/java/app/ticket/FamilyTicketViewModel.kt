package app.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.content.Context
import kotlinx.coroutines.launch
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

    /** The companion form's cropped photo, under the name the photo listener sets. */
    var photoFile: File?
        get() = attachment
        set(value) {
            attachment = value
        }

    /** Whether the companion form is being sent (the companion screen's progress view). */
    val loadingState: LiveData<Boolean> = submitState.map { it is Resource2.Loading }

    /** The answer to the companion form, under the name the companion screen observes. */
    val resultState: LiveData<Resource2<Any>> get() = submitStateData

    /** Saves [companion]'s details as typed (with the picked photo, if any): submitFormCoroutine2. */
    fun companions(context: Context, companion: UserFamilyCompanion?, fullname: String, email: String, phone: String) {
        familyCompanion = companion
        viewModelScope.launch { submitFormCoroutine2(this@FamilyTicketViewModel, fullname, email, phone) }
    }
}
