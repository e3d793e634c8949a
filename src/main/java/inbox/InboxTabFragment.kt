package inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.menu.Resource2
import androidx.lifecycle.viewModelScope
import app.hilt.InjectableScreenFragment
import id_.norrilor.android.R
import kotlinx.coroutines.launch

/**
 * The inbox tab that holds the inbox lists: it loads the category groups, then shows the inbox list
 * with their categories as its chips; its lists call back here when they reload, and the tab
 * reloads its category groups with them.
 */
class InboxTabFragment : InjectableScreenFragment() {

    val viewModel: InboxViewModel4 by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.inbox_tab_list }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result is Resource2.Loading) return@observe
            viewModel.categoryGroups = (result as? Resource2.Success)?.data?.userInboxCategoryGroups
            viewModel.categories = viewModel.categoryGroups.orEmpty().flatMapTo(ArrayList()) { it.userInboxCategories.orEmpty() }
            // The list builds its chips once, from its arguments, so it is added after the first load.
            if (childFragmentManager.findFragmentById(R.id.inbox_tab_list) == null) {
                val list = InboxListFragment().apply { arguments = bundleOf("inbox_categories" to this@InboxTabFragment.viewModel.categories) }
                childFragmentManager.beginTransaction().add(R.id.inbox_tab_list, list).commit()
            }
        }
        if (savedInstanceState == null) refreshInbox()
    }

    fun refreshInbox() {
        viewModel.viewModelScope.launch { LoadCategoriesFunction(viewModel).invoke() }
    }

    fun onInboxReload() {
        refreshInbox()
    }
}
