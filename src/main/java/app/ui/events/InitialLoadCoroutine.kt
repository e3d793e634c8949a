package app.ui.events

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InitialLoadCoroutine(val viewModel: MainViewModel) {

    /**
     * Launches seven independent coroutines in viewModelScope and returns without awaiting them.
     * They are cancelled when the ViewModel is cleared.
     */
    suspend operator fun invoke(): Unit {

        viewModel.viewModelScope.launch(block = SearchSpouseTask(viewModel, null))

        viewModel.viewModelScope.launch(block = StateCollector(viewModel, null))

        viewModel.viewModelScope.launch(block = LoadLiveDataCoroutine(viewModel, null))

        viewModel.viewModelScope.launch(block = RefreshFeedCoroutine(viewModel, null))

        viewModel.viewModelScope.launch(block = LoadRecentCoroutine(viewModel, null))

        viewModel.viewModelScope.launch(block = FetchGroupCoroutine(viewModel, null))

        viewModel.viewModelScope.launch(block = LoadFeedCoroutine(viewModel, null))

    }

}
