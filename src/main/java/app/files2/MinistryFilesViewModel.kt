/*
 * Fetches files from VolunteerRepo inside viewModelScope and publishes the result on a LiveData
 * that the fragment observes.
 */
package app.files2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo
import app.response.NewMinistryFilesResponse
import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.launch

class MinistryFilesViewModel( val ministryRepository: VolunteerRepo) : ViewModel() {

    private val mutableFiles = MutableLiveData<Resource2<NewMinistryFilesResponse>?>()
    val files: LiveData<Resource2<NewMinistryFilesResponse>?> = mutableFiles

    fun loadFiles(page: Int, count: Int) {
        viewModelScope.launch {
            // Each call replaces the earlier value, so with calls that overlap, the one that
            // finishes last wins.
            mutableFiles.value = ministryRepository.getFiles(page, count).toResource()
        }
    }
}
