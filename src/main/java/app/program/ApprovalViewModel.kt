/*
 * Loads the approval form for one ticket approval and exposes it as Resource LiveData, alongside
 * the ticket list, approval result and upload streams that the screen observes. The screen sets
 * the ids before calling loadDetail, and refresh repeats that load.
 */
package app.program

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ui.PageRepository
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.response.CreatedDocumentResponse
import app.response.ProgramApprovalFormResponse
import app.player.LiveDataUtils
import kotlinx.coroutines.launch

class ApprovalViewModel(
    val eventRepository: PageRepository
) : ViewModel() {
    var inboxId: Int? = null
    /**
     * Read by loadDetail, which sends -1 when it is null.
     */
    var ticketApprovalId: Int? = null
    var documentFile: DocumentFile? = null

    private val detailLiveData = MutableLiveData<Resource<ProgramApprovalFormResponse>>()
    val detail: LiveData<Resource<ProgramApprovalFormResponse>> = detailLiveData

    val ticketListLiveData = MutableLiveData<Resource<CreatedDocumentResponse>>()
    val ticketList: LiveData<Resource<CreatedDocumentResponse>> = ticketListLiveData

    /**
     * Public so the postToInbox extension and EventDetailCoroutine can write the removal result
     * here.
     */
    val approvalResultLiveData = MutableLiveData<Resource<Any>>()
    val approvalResult: LiveData<Resource<Any>> = approvalResultLiveData

    val uploadLiveData = MutableLiveData<Resource<Any>>()
    val upload: LiveData<Resource<Any>> = uploadLiveData

    fun loadDetail() {
        viewModelScope.launch {
            // Loading goes out first so observers show progress; the repository result then
            // replaces it.
            LiveDataUtils.postLoading(null, detailLiveData)
            detailLiveData.value = eventRepository.showProgramApprovalForm(ticketApprovalId ?: -1).toResource()
        }
    }

    /** The retry of a failed load: the approval detail is loaded again. */
    fun refresh() = loadDetail()
}
