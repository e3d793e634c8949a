/*
 * Starts the main view model's initial work as seven independent coroutines in its viewModelScope,
 * so they are cancelled when the ViewModel is cleared. invoke returns as soon as all are launched,
 * and launch order does not fix the order in which they run or finish.
 */
package app.ui.events

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InitialLoadCoroutine(val viewModel: MainViewModel) {

    suspend operator fun invoke(): Unit {

        viewModel.viewModelScope.launch { viewModel.profileRepository.loadUser() }

        viewModel.viewModelScope.launch { StateCollector(viewModel)(this) }

        viewModel.viewModelScope.launch { LoadLiveDataCoroutine(viewModel)(this) }

        viewModel.viewModelScope.launch { refreshFeed(viewModel) }

        viewModel.viewModelScope.launch { loadRecent(viewModel) }

        viewModel.viewModelScope.launch { fetchGroup(viewModel) }

        viewModel.viewModelScope.launch { loadFeed(viewModel) }

    }

}
