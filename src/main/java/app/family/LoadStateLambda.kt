package app.family

import app.menu.Resource2
import app.menu.toResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun UsersViewModel.loadState(page: Int, filter: String): suspend CoroutineScope.() -> Unit = {
    mutableUsers.value = Resource2.Loading(null)
    viewModelScope.launch {
        // Runs in a separate launch, so the returned block completes before the users arrive.
        mutableUsers.value = userRepository.getUsers(
            pageNumber = page, pageSize, filter,
            isUserNonFamilyMember = true
        ).toResource()
    }
}
