/*
 * Marks the page list as loading on the caller's thread, then launches the page fetch in the view
 * model's scope.
 */
package app.family

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.menu.Resource2

fun initialPageLoad(viewModel: ProgramContentViewModel, page: Int, search: String) {

    viewModel.mutablePages.apply {
        setValue(Resource2.Loading(data = null))
    }
    CoroutineBuilders.launchWithContext(
        viewModel.viewModelScope,
        null,
        block = {
            fetchPageCoroutine(viewModel = viewModel , page, search)
        }
    )
}
