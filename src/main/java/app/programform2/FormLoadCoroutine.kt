/*
 * Starts the button's load in viewModelScope, posting loading to formsResult and then the wrapped
 * attendance fetch, with missing ids sent as -1.
 */
package app.programform2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

fun loadForms(viewModel: PostFormViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.formsResult.postValue(Resource2.loading(null))
        viewModel.formsResult.postValue(toResource(viewModel.courseRepository.fetchAttendance(viewModel.ticketId ?: -1, viewModel.formGroupId ?: -1)))
    }
}
