package appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import app.remote.CacheFlushLauncher
import app.remote.AppointmentRepository
import id_.norrilor.android.data.model.AppointmentDetail
import id_.norrilor.android.data.model.AppointmentType
import kotlinx.coroutines.launch

/**
 * Backs the small-group appointment form (ids, the appointment being edited, its type options and
 * the save result) and the file lists, which report each document a member opens.
 */
class DocumentViewModel(val repository: AppointmentRepository) : ViewModel() {
    var smallGroupId: Int? = null
    var smallGroupMemberId: Int? = null
    @JvmField
    var appointmentDetail: AppointmentDetail? = null
    val appointmentTypes = ArrayList<AppointmentType>()

    /** The small-group appointment types for the form's type dropdown, fetched (CacheFlushLauncher) once the form observes them. */
    val appointmentTypesResult: LiveData<Resource2<*>> = liveData {
        emit(Resource2.Loading<Any>())
        emit(CacheFlushLauncher(repository).launch().toResource())
    }
    val createResult = MutableLiveData<Resource2<*>?>()
    val submitResult = createResult
    val actionResult = MutableLiveData<Resource2<*>?>()

    /** Counts one view of the document; the answer is not shown. */
    fun openDocument(documentId: Int?) {
        viewModelScope.launch {
            CoroutineRunner.instance.runSuspending { repository.dataService.countDocumentViewer(documentId) }
        }
    }

    fun trackDocument(documentId: Int?) = openDocument(documentId)

    fun recordView(documentId: Int?) = openDocument(documentId)

    fun markAsOpened(documentId: Int?) = openDocument(documentId)

    fun onDocumentOpened(documentId: Int?) = openDocument(documentId)

    fun selectDocument(documentId: Int?) = openDocument(documentId)
}
