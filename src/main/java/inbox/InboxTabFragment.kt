package inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.hilt.InjectableScreenFragment
import id_.norrilor.android.R
import kotlinx.coroutines.launch

/**
 * The inbox tab that holds the inbox lists: it shows the inbox list, its lists call back here when
 * they reload, and the tab reloads its category groups with them.
 */
class InboxTabFragment : InjectableScreenFragment() {

    val viewModel: InboxViewModel4 by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.inbox_tab_list }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.inbox_tab_list, InboxListFragment()).commit()
        }
    }

    fun refreshInbox() {
        viewModel.viewModelScope.launch { LoadCategoriesFunction(viewModel).invoke() }
    }

    fun onInboxReload() {
        refreshInbox()
    }
}
