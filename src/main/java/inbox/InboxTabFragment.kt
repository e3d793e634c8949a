package inbox

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The inbox tab that holds the inbox lists: its lists call back here when they reload, and the
 * tab reloads its category groups with them.
 */
class InboxTabFragment : Fragment() {

    val viewModel: InboxViewModel4 by viewModels()

    fun refreshInbox() {
        viewModel.viewModelScope.launch { LoadCategoriesFunction(viewModel).invoke() }
    }

    fun onInboxReload() {
        refreshInbox()
    }
}
