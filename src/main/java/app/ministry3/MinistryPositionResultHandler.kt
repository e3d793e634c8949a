/*
 * A callback that works both as a LiveData observer and as a plain function, sending each value to
 * one of three fragments picked by the branch number fixed at construction. Branch 0 reads a
 * Resource and drives the loading and result dialogs of AddMemberFragment. Branch 1 puts a string
 * into SignUpFragment5's phone text. Any other branch stores NextGen descriptions from a
 * successful response. The target must be the fragment type its branch casts to, or the cast
 * throws ClassCastException.
 */
package app.ministry3

import androidx.lifecycle.Observer

import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.nextgen2.NextGenFragment
import app.response.NextGenInfoResponse
import app.signup.SignUpFragment5
import app.data.dao.AppPreferences
import app.ui.BaseFragment

class ViewStateResultHandler(private val branch: Int, private val target: BaseFragment) : Function1<Any?, Unit>, Observer<Any?> {
    /**
     * Takes the same arguments in the other order, with branch defaulting to 0, so callers can
     * pass only the fragment.
     */
    constructor(target: BaseFragment, branch: Int = 0) : this(branch, target)

    /**
     * The Observer callback hands off to invoke, so observing and calling directly run the same
     * code.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val state = p1 as Resource<*>?
                (target as AddMemberFragment).apply {
                    if (state is Resource.Loading) {
                        LoadingIndicator.showDialogForFragment(this)
                    } else if (state is Resource.Success) {
                        LoadingIndicator.dismissDialog()
                        showSuccessDialog(state.message, null, { requireActivity().onBackPressed() })
                    } else if (state is Resource.Error) {
                        LoadingIndicator.dismissDialog()
                        handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
            1 -> {
                val response = p1 as String?
                (target as SignUpFragment5).apply {
                    binding!!.tvPhone.text = response
                    // The text is set before this check, so a blank value such as "   " is still
                    // written to the view and then hidden.
                    if (response!!.isBlank()) {
                        binding!!.tvPhone.visibility = View.GONE
                    } else {
                        binding!!.tvPhone.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // Loading and errors are silent; only a successful fetch updates the screen.
                val state = p1 as Resource<*>?
                if (state is Resource.Success) {
                    (target as NextGenFragment).apply {
                        viewModel.nextGranDescriptions = (state.data as NextGenInfoResponse?)?.nextGenDescriptions
                        // The descriptions are stored first, so the rebuilt options menu can read
                        // the new value.
                        requireActivity().invalidateOptionsMenu()

                        // A missing key counts as true, so the info is shown after a successful
                        // fetch until a false value is stored; clearInfoNextGen runs before the
                        // dialog opens.
                        if (AppPreferences.preferences!!.getBoolean("info_next_gen", true)) {
                            AppPreferences.clearInfoNextGen()
                            showSmallGroupInfo(viewModel.nextGranDescriptions)
                        }
                    }
                }
            }
        }
    }
}
