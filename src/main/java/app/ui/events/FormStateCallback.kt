/*
 * Adapts one LiveData observer or plain callback to three fragments, and the kind fixed at
 * construction picks both the fragment and the expected value type. onChanged forwards to invoke,
 * so the same object can be passed to observe or to anything that takes an (Any?) -> Unit.
 */
package app.ui.events

import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import app.menu.LoadingIndicator
import id_.norrilor.android.data.model.NextGen
import app.menu.Resource2
import app.program.AdditionalServicesFragment
import app.response.ProgramMerchandiseResponse
import app.ui.home.GroupListFragment
import androidx.paging.PagedList

/**
 * Kind 0 expects an Int for the AudioPlayerSheet buttons, and 1 a PagedList for the GroupListFragment
 * adapter. Every other value expects a Resource2 for AdditionalServicesFragment.
 */
class FormStateCallback(private val kind: Int, fragment: Fragment) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    private val fragment: Fragment = fragment

    override fun invoke(t: Any?) {
        when (kind) {
            KIND_AUDIO_PLAYER_FRAGMENT_BUTTONS -> (fragment as AudioPlayerSheet).updateNavigationButtons(t as Int)
            // Type erasure leaves the cast to PagedList<NextGen> unchecked, so only the list type
            // itself is verified here.
            KIND_GROUP_LIST_FRAGMENT -> (t as PagedList<*>).let { (fragment as GroupListFragment).adapter.submitList(it as PagedList<NextGen>) }
            else -> (t as Resource2<*>).let { result ->
                val fragment = (fragment as AdditionalServicesFragment)
                if (result is Resource2.Loading) {
                    // Dots are added only while the swipe refresh is not refreshing.
                    if (!fragment.binding!!.swipeRefresh.isRefreshing) {
                        LoadingIndicator.addLoadingDots(fragment.binding!!.clAdditionalFormBase)
                    }
                } else if (result is Resource2.Success) {
                    // A Success with null data or no merchandises stores null, and
                    // loadMerchandises then runs on whatever this step wrote.
                    fragment.viewModel.programMerchandises = (result.data as ProgramMerchandiseResponse?)?.programMerchandises
                    fragment.viewModel.loadMerchandises()
                } else if (result is Resource2.Error) {
                    // On error, both the pull-to-refresh spinner and the loading dots are cleared
                    // before the error is shown inside the same container.
                    fragment.binding!!.swipeRefresh.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clAdditionalFormBase)
                    fragment.handleError(result.throwable, fragment.binding!!.clAdditionalFormBase, null)
                }
            }

        }
    }

    companion object {
        private const val KIND_AUDIO_PLAYER_FRAGMENT_BUTTONS = 0
        private const val KIND_GROUP_LIST_FRAGMENT = 1
    }
}
