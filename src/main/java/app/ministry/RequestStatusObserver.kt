/*
 * Handles LiveData emissions for three screens, picked by the type code fixed at construction.
 * Type 0 shows a ReasonResponse load on a RequestFragment, adding one styled RadioButton per
 * reason to the reasons group. Type 1 copies a User's id into the MembersFragment view model. Any
 * other code drives SubmissionFragment loading, success and error dialogs for a String resource.
 */
package app.ministry

import android.view.View
import app.response.ReasonResponse
import app.util3.dpToPx
import id_.norrilor.android.R
import id_.norrilor.android.data.model.User
import android.content.res.TypedArray
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.navigation.fragment.findNavController
import members.MembersFragment
import androidx.core.content.ContextCompat
import app.submission.SubmissionFragment
import app.menu.Resource2
import state.addLoadingDots
import state.dismissDialog
import state.removeLoadingDots
import state.showDialogForFragment
import app.ui.BaseFragment

class RequestStatusObserver(
    private val fragment: BaseFragment,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * The fragment and value must match the type code; a wrong fragment, or a value of another
     * class, makes a cast throw ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                when (val resource = it as Resource2<ReasonResponse>?) {
                    // A null emission changes nothing.
                    null -> {}
                    is Resource2.Loading<*> -> {
                        (fragment as RequestFragment).binding.clMinistrySgLeaderReject.addLoadingDots()
                    }
                    is Resource2.Success<*> -> {
                        (fragment as RequestFragment).binding.clMinistrySgLeaderReject.removeLoadingDots()
                        val data = resource.data
                        // A null data or reasons list adds no buttons.
                        data?.reasons?.forEach { i ->
                            val radioButton = RadioButton(fragment.requireContext())
                            radioButton.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Reasons without an id get View.NO_ID.
                            radioButton.id = i.id ?: View.NO_ID
                            radioButton.text = i.reason
                            // Removing the built-in radio circle leaves the themed multiple-choice
                            // indicator, set on the right below, as the only check mark.
                            radioButton.buttonDrawable = null
                            radioButton.background = ContextCompat.getDrawable(
                                radioButton.context,
                                R.drawable.radio_button
                                )
                            val attr = intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
                            val ta: TypedArray = radioButton.context.theme.obtainStyledAttributes(attr)
                            val drawable = ta.getDrawable(0)
                            // The TypedArray is recycled as soon as the drawable is read.
                            ta.recycle()
                            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                            radioButton.setPadding(0, 16.dpToPx(), 0, 16.dpToPx())
                            // inserted ahead of the group's last three children
                            fragment.binding.rgReasons.addView(
                                radioButton,
                                fragment.binding.rgReasons.childCount - 3
                            )
                        }
                    }
                    is Resource2.Error<*> -> {
                        (fragment as RequestFragment).binding.clMinistrySgLeaderReject.removeLoadingDots()
                        // Error hides the loading dots first, then passes the throwable to the
                        // fragment's handleError.
                        fragment.handleError(resource.throwable, fragment.binding.clMinistrySgLeaderReject, null)
                    }
                }
            }
            1 -> {
                // Not a nullable cast, so a null value throws here.
                val user = it as User
                (fragment as MembersFragment).viewModel.selectedId = user.id
            }
            else -> {
                // This bare cast smart-casts fragment to SubmissionFragment for the rest of the
                // branch.
                fragment as SubmissionFragment
                when (val resource = it as Resource2<String>?) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        fragment.showDialogForFragment()
                    }
                    is Resource2.Success<*> -> {
                        // The loading dialog is dismissed before the result dialog is shown.
                        dismissDialog()
                        // The callback given with the message pops the navigation back stack.
                        fragment.showSuccessDialog(resource.message) {
                            fragment.findNavController().popBackStack()
                        }
                    }
                    is Resource2.Error<*> -> {
                        dismissDialog()
                        fragment.showErrorDialog(resource.throwable, null)
                    }
                }
            }
        }
    }
}
