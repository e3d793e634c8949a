/*
 * Reacts to results delivered to a fragment, either when called as a function or when registered
 * as a LiveData observer. The kind picks both the expected result type and the fragment type it
 * casts to. Resource results drive a shared loading dialog: Loading shows it, and Success and
 * Error dismiss it before acting. Kind 0 replaces the screen after a PIN change, kinds 1 and 3
 * push lists into adapters, kind 2 refreshes a search, and any other kind stores a fetched user. A
 * result or fragment of the wrong type for the kind throws ClassCastException.
 */
package app.pin

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.toast.ToastHelper
import app.groupfilter.SmallGroupFilterSheet
import inbox.InboxListFragment
import app.nextgen.CatalogFragment
import app.pin.PinEntryFragment as ResetPinFragment
import androidx.paging.PagedList as Page
import app.menu.ApiResult
import app.menu.Resource2 as Resource
import app.resource.dismissLoadingDialog
import app.resource.showLoadingDialog
import app.resources4.SearchFragment
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.common.ScreenNavigator

class ResultHandler2(val kind: Int, val fragment: Fragment):(Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    override fun invoke(result: Any?) {
        when(kind) {
            0 -> {
                val rsc = result as Resource<*>
                val fragment = this.fragment as ChangePinFragment

                when (rsc) {
                    is Resource.Success -> {
                        dismissLoadingDialog()
                        val args = Bundle()
                        // The bundle marks the change-PIN path: from_reset is stored as null and
                        // from_change_pin as true.
                        args.putSerializable("from_reset", null)
                        args.putSerializable("from_change_pin", true)
                        val frag = ResetPinFragment().apply {
                            arguments = args
                        }
                        ScreenNavigator.replaceScreen(fragment.navigationController(), frag)
                    }
                    is Resource.Loading -> showLoadingDialog(fragment)
                    is Resource.Error -> {
                        dismissLoadingDialog()
                        // Errors here go to a dialog, unlike kind 2, which shows a toast.
                        fragment.handleErrorWithDialog(rsc.throwable, null)
                    }
                    else -> {}
                }
            }
            1 -> {
                // The element type of the PagedList is not checked at runtime because of erasure,
                // so only the list type itself is verified by this cast.
                val pagingData = result as Page<id_.norrilor.android.data.model.InboxItem>
                val fragment = this.fragment as InboxListFragment


                fragment.adapter.submitList(pagingData)
            }
            2 -> {
                val rsc = result as Resource<*>
                val fragment = this.fragment as SearchFragment

                when (rsc) {
                    is Resource.Success -> {
                        dismissLoadingDialog()
                        // A successful action reloads the search results through the view model.
                        fragment.viewModel.refresh()
                    }
                    is Resource.Loading -> showLoadingDialog(fragment)
                    is Resource.Error -> {
                        dismissLoadingDialog()
                        ToastHelper.show(rsc.throwable, fragment.context, 1)
                    }
                    else -> {}
                }
            }
            3 -> {
                val items = result as ArrayList<*>
                val fragment = this.fragment as SmallGroupFilterSheet
                fragment.statusAdapter.submitListReplace(items)
            }
            else -> {
                // Only ApiResult.Success changes state, and any other result, including an error,
                // is ignored. A Success whose data is null sets the user to null.
                val userRsc = result as ApiResult<*>

                when (userRsc) {
                    is ApiResult.Success -> (this.fragment as CatalogFragment).viewModel.user = userRsc.data as User?
                    else -> {}
                }
            }
        }
    }
}
