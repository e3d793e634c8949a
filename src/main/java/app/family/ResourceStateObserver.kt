/*
 * Shows the loading, success and error states of a resource for one of three host fragments,
 * chosen by kind: 0 for a profile-edit form's age-group dropdown, 1 for a paged audio list, and
 * any other value for a course post form. The same invoke runs whether it is called as a function
 * or registered as a LiveData observer. Each branch casts the host to its own fragment type, so a
 * kind paired with a different fragment throws.
 */
package app.family

import androidx.lifecycle.Observer

import app.programform2.CoursePostFormFragment
import app.resources.audio.ResourceAudioListFragment
import app.response.ResourceAudiosPaginateResponse
import app.response.ChurchAgeGroupResponse
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import ui.password.handlers.NewPasswordListener
import id_.norrilor.android.data.model.ResourceAudio

class ResourceStateObserver(
    private val owner: BaseFragment,
    private val kind: Int)
    : Function1<Resource2<*>, Unit>, Observer<Resource2<*>> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Resource2<*>) { invoke(value) }

    override fun invoke(p0: Resource2<*>) {
        when (kind) {
        0 -> {
            val f = owner as ProfileEditFragment
            when (val state = p0) {
                is Resource2.Loading -> {
                    LoadingIndicator.addLoadingDots(f.binding!!.clChildNonMember)
                }

                is Resource2.Success -> {
                    LoadingIndicator.removeLoadingDots(f.binding!!.clChildNonMember)
                    // A null response or a null group list gives an empty dropdown, and a null
                    // item or null name shows as an empty option.
                    val data = (state.data as ChurchAgeGroupResponse?)?.churchAgeGroups ?: ArrayList()
                    f.binding!!.dropdown.setOptions(
                        data.map { item -> item?.name ?: "" }
                    )
                    // Each success adds another selection observer, bound to the view lifecycle so
                    // it stops when the view is destroyed.
                    f.binding!!.dropdown.singleDialog.selection.observe(
                        f.viewLifecycleOwner,
                        ProfileEditFragment.LiveDataObserver(AudioPlayerFragment(data, f))
                    )
                }

                is Resource2.Error -> {
                    LoadingIndicator.removeLoadingDots(f.binding!!.clChildNonMember)
                    f.handleError(state.throwable, f.binding!!.clChildNonMember, null)
                }
            }
        }

        1 -> {
            val f = owner as ResourceAudioListFragment
            when (p0) {
                is Resource2.Loading -> {
                    f.viewModel.isLoadingMore = true
                    // Page 1 shows full-area loading dots, and later pages instead append a
                    // placeholder item with id -1 as a loading row, which the success and error
                    // branches remove again.
                    if (f.viewModel.page == 1) {
                        LoadingIndicator.addLoadingDots(f.binding!!.clResourcesAudioList)
                    } else {
                        // loading row at the end of the list while the next page is fetched
                        f.adapter.items.add(ResourceAudio(id = -1))
                        f.adapter.notifyItemInserted(f.adapter.items.size - 1)
                    }
                }

                is Resource2.Success -> {
                    f.viewModel.isLoadingMore = false
                    val list = (p0 as Resource2.Success<ResourceAudiosPaginateResponse>).data?.audios?.data
                    val data = list ?: ArrayList()
                    // Page 1 replaces the list and the cache, and a later page first drops the
                    // trailing loading row and then appends. For example, 10 items plus the row,
                    // followed by a 10-item reply, leaves 20 items.
                    if (f.viewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(f.binding!!.clResourcesAudioList)
                        f.adapter.items.clear()
                        f.adapter.notifyDataSetChanged()
                        f.adapter.items.addAll(data)
                        f.adapter.notifyDataSetChanged()
                        // The cache holds the response list object itself, so later pages are
                        // appended into it. If that list was null, the cache stays null and the
                        // later addAll calls are skipped.
                        f.viewModel.cachedAudios = list
                        // hasMore is true exactly when the response carried items.
                        f.viewModel.hasMore = data.isNotEmpty()
                    } else {
                        f.adapter.items.removeAt(f.adapter.items.size - 1)
                        f.adapter.notifyDataSetChanged()
                        f.adapter.items.addAll(data)
                        f.adapter.notifyDataSetChanged()
                        f.viewModel.cachedAudios?.addAll(data)
                        f.viewModel.hasMore = data.isNotEmpty()
                    }
                }

                is Resource2.Error -> {
                    f.viewModel.isLoadingMore = false
                    // The indicator removed here follows the same page test as the Loading branch
                    // that added it.
                    if (f.viewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(f.binding!!.clResourcesAudioList)
                    } else {
                        // Removes the last item, which the Loading branch added as the placeholder
                        // row.
                        f.adapter.items.removeAt(f.adapter.items.size - 1)
                        f.adapter.notifyDataSetChanged()
                    }
                    f.handleError((p0 as Resource2.Error).throwable, f.binding!!.clResourcesAudioList, null)
                }
            }
        }

        else -> {
            val f = owner as CoursePostFormFragment
            when (p0) {
                is Resource2.Loading -> {
                    // A blocking dialog stays up until the reply arrives. On success, a dialog
                    // opens with NewPasswordListener kind 2 as its callback.
                    LoadingIndicator.showDialogForFragment(f)
                }

                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    f.showSuccessDialog((p0 as Resource2.Success<Any>).message, null, NewPasswordListener(f, 2))
                }

                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    f.handleErrorWithDialog((p0 as Resource2.Error).throwable, null)
                }
            }
        }
        }
    }
}
