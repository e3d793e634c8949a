/*
 * Turns each Resource2 state into screen updates, with kind choosing the screen: 0 drives
 * AudioListFragment's paged list and any other value drives OnsiteScreen's dialog flow. As a
 * LiveData Observer, onChanged only forwards to invoke, so the object also works as a plain
 * function. For the list, the view model's page decides whether loading covers the whole view
 * (page 1) or appends a trailing placeholder row that the next Success or Error removes. isLoading
 * and isLastPage are the paging flags it leaves behind.
 */
package app.audio

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.ResourceSeeAllPaginateResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.ResourceContent

class ResourcesStateHandler(
    private val target: BaseFragment,
    private val kind: Int,
) : (Resource2<*>) -> Unit, androidx.lifecycle.Observer<Resource2<*>> {

    /**
     * LiveData calls this entry point, and it runs the same code as a direct call to invoke.
     */
    override fun onChanged(value: Resource2<*>) {
        invoke(value)
    }

    override fun invoke(state: Resource2<*>) {
        when (kind) {
            0 -> {
                val fragment = target as AudioListFragment
                if (state is Resource2.Loading) {
                    fragment.viewModel.isLoading = true
                    // Page 1 covers the whole list container with an indicator. Later pages keep
                    // the rows already shown visible and only append a placeholder.
                    if (fragment.viewModel.page == 1) {
                        LoadingIndicator.showViewLoading(fragment.binding!!.clResourcesSeeAllList)
                    } else {
                        val adapter = fragment.adapter
                        val items = adapter.items
                        // Placeholder row shown at the end while the next page loads
                        items.add(ResourceContent(30, -1))
                        adapter.notifyItemInserted(items.size - 1)
                    }
                } else if (state is Resource2.Success) {
                    fragment.viewModel.isLoading = false
                    val page = fragment.viewModel.page
                    val adapter = fragment.adapter
                    // On page 1 the old rows are cleared so the response replaces them. On later
                    // pages only the last row is dropped, which assumes a Loading state added the
                    // placeholder before this Success arrived.
                    if (page == 1) {
                        LoadingIndicator.hideViewLoading(fragment.binding!!.clResourcesSeeAllList)
                        adapter.items.clear()
                        adapter.notifyDataSetChanged()
                    } else {
                        val items = adapter.items
                        items.removeAt(items.size - 1)
                        adapter.notifyDataSetChanged()
                    }
                    val response = state.data as ResourceSeeAllPaginateResponse?
                    val contents = response?.data?.items
                    // A null response or a missing items list adds nothing instead of failing.
                    adapter.items.addAll(contents ?: ArrayList())
                    adapter.notifyDataSetChanged()
                    // An empty or absent page marks the end. For example, page 3 returning no
                    // items sets isLastPage to true, while a page with 10 items leaves it false.
                    fragment.viewModel.isLastPage = contents.isNullOrEmpty()
                } else if (state is Resource2.Error) {
                    fragment.viewModel.isLoading = false
                    // Error does the same cleanup as Success (hide the indicator on page 1,
                    // otherwise remove the trailing placeholder) and then shows the error over the
                    // list container.
                    if (fragment.viewModel.page == 1) {
                        LoadingIndicator.hideViewLoading(fragment.binding!!.clResourcesSeeAllList)
                    } else {
                        val adapter = fragment.adapter
                        val items = adapter.items
                        items.removeAt(items.size - 1)
                        adapter.notifyDataSetChanged()
                    }
                    fragment.showError(state.error, fragment.binding!!.clResourcesSeeAllList, null)
                }
            }

            else -> {
                val fragment = target as OnsiteScreen
                if (state is Resource2.Loading) {
                    LoadingIndicator.showDialogLoading(fragment)
                } else if (state is Resource2.Success) {
                    LoadingIndicator.hideDialogLoading()
                    // Dismissing the success dialog runs OnsiteScreenAction with kind 0 on this
                    // screen.
                    fragment.showSuccessDialog(state.message, onDismiss = OnsiteScreenAction(fragment, 0))
                } else if (state is Resource2.Error) {
                    LoadingIndicator.hideDialogLoading()
                    fragment.showErrorDialog(state.error, null)
                }
            }
        }
    }
}

/** The page of playlist contents, under the name the see-all list reads. */
private val ResourceSeeAllPaginateResponse.data get() = churchPlaylistContents

/** The contents of the page. */
private val app.response.ResourceSeeAllPaginateResponseData.items get() = data
