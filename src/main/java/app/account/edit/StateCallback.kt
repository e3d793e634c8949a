/*
 * Routes a state update to one of three screens, chosen by the type code. Type 0 treats the state
 * as a Resource2 for the delete-account screen and maps loading, success and error onto the
 * loading dialog and an error dialog. Type 1 passes a non-null list, together with the view
 * model's participants, to the seat selection screen. Any other type drives paging of the artists
 * list: it tracks the loading and last-page flags and keeps a placeholder row at the end of the
 * list.
 */
package app.account.edit

import app.artists.ArtistsFragment
import app.ministry.assignment2.SeatSelectionFragment
import app.response.ResourceArtistsPaginateResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.ResourceArtist
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * Callers must pair each type with the matching fragment and state classes; the unchecked casts
 * below throw ClassCastException otherwise.
 */
class StateCallback(private val fragment: BaseFragment, private val type: Int): (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when(type) {
            0 -> {
                val res = state as Resource2<*>
                val fragment = fragment as DeleteAccountFragment
                when (res) {
                    is Resource2.Loading -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                    }
                    is Resource2.Error -> {
                        // The loading dialog is dismissed before the error dialog is shown, so the
                        // two never overlap.
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(res.throwable, null)
                    }
                }
            }
            1 -> {
                // A null list is ignored, and the seat view stays as it was.
                val res = state as ArrayList<*>?
                if(res != null) {
                    val fragment = fragment as SeatSelectionFragment
                    val seatList = fragment.viewModel.participants
                    fragment.showChildList(seatList, res)
                }
            }
            else -> {
                val res = state as Resource2<*>
                val fragment = fragment as ArtistsFragment
                when (res) {
                    is Resource2.Loading -> {
                        fragment.viewModel.isLoading = true
                        // Page 1 shows loading dots over the whole list. Later pages append a
                        // placeholder ResourceArtist(-1) at the end, which the success and error
                        // branches remove.
                        if (fragment.viewModel.page == 1)
                            LoadingIndicator.addLoadingDots(fragment.binding.clResourcesArtistList)
                        else {
                            // Placeholder row shown while the next page loads
                            fragment.adapter.artists.add(ResourceArtist(-1))
                            fragment.adapter.notifyItemInserted(fragment.adapter.artists.size - 1)
                        }
                    }
                    is Resource2.Success<*> -> {
                        fragment.viewModel.isLoading = false
                        // On page 1 the old items are cleared. On later pages the last item, the
                        // placeholder, is removed before the new page is appended. For example,
                        // with 20 artists plus the placeholder at index 20, removeAt(20) drops it
                        // and the new artists start at index 20.
                        val paginatedArtists = (if (fragment.viewModel.page == 1) {
                            LoadingIndicator.removeLoadingDots(fragment.binding.clResourcesArtistList)

                            fragment.adapter.artists.clear()
                            fragment.adapter.notifyDataSetChanged()
                            res.data as ResourceArtistsPaginateResponse?
                        } else {
                            fragment.adapter.artists.removeAt(fragment.adapter.artists.size - 1)
                            fragment.adapter.notifyDataSetChanged()
                            res.data as ResourceArtistsPaginateResponse?
                        })?.data?.artists

                        val artists = paginatedArtists ?: ArrayList()

                        fragment.adapter.artists.addAll(artists)
                        fragment.adapter.notifyDataSetChanged()

                        // isLastPage becomes true whenever the response has no artists, including
                        // a null response or null data, and false for any non-empty page.
                        fragment.viewModel.isLastPage = artists.isNullOrEmpty()
                    }
                    is Resource2.Error -> {
                        fragment.viewModel.isLoading = false
                        if (fragment.viewModel.page == 1) {
                            LoadingIndicator.removeLoadingDots(fragment.binding.clResourcesArtistList)
                        } else {
                            // A failed later page removes the placeholder, so no loading row is
                            // left at the end of the list.
                            fragment.adapter.artists.removeAt(fragment.adapter.artists.size - 1)
                            fragment.adapter.notifyDataSetChanged()
                        }

                        // The error is reported against the list container view, for both first
                        // and later pages.
                        fragment.handleError(res.throwable, fragment.binding.clResourcesArtistList, null)
                    }
                }
            }
        }
    }
}
