/*
 * Loads a small group when the view is created and hands it to subclasses through onGroupLoaded.
 * The state observer is registered first; then the group id is stored, the state is set to Loading
 * and LoadRangeAction runs in the view model's scope. On success, the leader's role colour and the
 * group are stored in the view model before onGroupLoaded runs, so subclasses can read both there;
 * on error, the error dialog is shown.
 */
package app.smallgroup2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import kotlinx.coroutines.launch

/**
 * Base of the invite screen: loads the group named by "small_group_id" into its shared view
 * model, then calls onGroupLoaded with the group, its colour and leaders in place.
 */
abstract class ActionListener : app.hilt.InjectableScreenFragment() {

    val sharedViewModel: SmallGroupViewModel3 by viewModels()

    /** Called once the group has loaded. */
    open fun onGroupLoaded() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this)
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    val response = state.data
                    // Null when the response, group, leader or the leader's role is missing.
                    sharedViewModel.selectedId = response?.smallGroup?.smallGroupLeader?.smallGroupMemberRole?.mobileColor2
                    sharedViewModel.mutableGroupInfo.value = response?.smallGroup
                    onGroupLoaded()
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    handleErrorWithDialog(state.throwable, null)
                }
            }
        }
        // If there are no arguments or no such key, this is -1, and that is what gets passed to
        // LoadRangeAction.
        sharedViewModel.selectedIndex = arguments?.getInt("small_group_id", -1) ?: -1
        // Marks the load as running, so the observer shows the loading dialog until
        // LoadRangeAction sets a result.
        sharedViewModel.mutableState.value = Resource2.Loading(null)
        sharedViewModel.viewModelScope.launch {
            LoadRangeAction(sharedViewModel, sharedViewModel.selectedIndex, sharedViewModel.pendingIndex)(this)
        }
    }
}
