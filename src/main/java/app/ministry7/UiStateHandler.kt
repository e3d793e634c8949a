/*
 * Reacts to Resource2 states for three screens, chosen by kind. Kind 0 builds the position
 * checkboxes of InviteVolunteerFragment, 1 drives the loading and result dialogs of
 * NextGenListFragment, and any other value stops loading on SelectParticipantsFragment. It can be
 * used as a LiveData Observer or as a plain function, because onChanged only forwards to invoke.
 * The target is cast to the screen matching kind on every call, so the kind must match the
 * fragment passed in or the cast throws.
 */
package app.ministry7

import androidx.lifecycle.Observer

import id_.norrilor.android.R
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.nextgen.ui.NextGenListFragment
import app.ministry7.SuccessDialogCallback
import app.program.SelectParticipantsFragment
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.dpToPx
import app.response.MinistryPositionListResponse
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.User

class UiStateHandler(private val target: BaseFragment, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)


    override fun invoke(state: Any?) {
        // kind is fixed at construction, so one handler instance always serves the same screen.
        when (kind) {
            0 -> {
                val fragment = target as InviteVolunteerFragment
                when (state) {
                    is Resource2.Loading<*> -> LoadingIndicator.addLoadingDots(fragment.binding.clMinistryMemberInviteBase)
                    is Resource2.Success<*> -> {
                        // The dots are removed before the positions are rebuilt, so the list never
                        // appears under the loading indicator.
                        LoadingIndicator.removeLoadingDots(fragment.binding.clMinistryMemberInviteBase)
                        // Null data leaves positions null; the layout is still cleared below and
                        // stays empty.
                        val response = state.data as MinistryPositionListResponse?
                        val positions = response?.ministryPositions

                        // Appends the "No position" entry to the response's own list only if no id
                        // -1 entry is present yet. For example, [A, B] becomes [A, B, No
                        // position], and delivering the same response again keeps three entries.
                        positions?.takeIf { list -> list.none { it.id == -1 } }
                            ?.add(MinistryPosition(id = -1, name = "No position", isRecruiting = true))

                        fragment.binding.positionsLayout.apply {
                            // Rebuilds from scratch on each success, so repeated deliveries
                            // replace the checkboxes rather than appending duplicates.
                            removeAllViews()
                            positions?.forEachIndexed { index, ministryPosition ->
                                val chip = CheckBox(context)
                                // A null position id falls back to the list index; for example,
                                // the third position with no id gets view id 2.
                                val chipId = ministryPosition.id ?: index

                                // Both false and null count as not recruiting, and those positions
                                // get a "Full" line.
                                if (ministryPosition.isRecruiting != true) {
                                    val fullText = "${ministryPosition.name}\nFull"
                                    val spannable = SpannableString(fullText)
                                    // The span covers exactly "Full": for "Usher\nFull" (length
                                    // 10) it runs from 6 to 10, colouring only the last four
                                    // characters in the error colour.
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                fragment.requireContext(),
                                                R.color.mainErrorText
                                            )
                                        ),
                                        fullText.length - 4,
                                        fullText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    chip.text = spannable
                                } else {
                                    chip.text = ministryPosition.name
                                }

                                chip.id = chipId
                                chip.setBackgroundColor(
                                    ContextCompat.getColor(
                                        chip.context,
                                        android.R.color.transparent
                                    )
                                )
                                // Hides the checkbox's own box; the arrow drawable placed at the
                                // right end (third argument) stands in for it.
                                chip.buttonDrawable = null
                                chip.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(chip.context, R.drawable.arrow_pin),
                                    null,
                                )
                                chip.compoundDrawablePadding = dpToPx(12)
                                chip.setPadding(0, dpToPx(8), 0, dpToPx(8))

                                // Set checked listener
                                chip.setOnCheckedChangeListener(
                                    MinistryPositionCheckListener(
                                        fragment,
                                        ministryPosition
                                    )
                                )

                                // Full positions are shown but disabled, so they cannot be
                                // checked. The added "No position" entry is created recruiting, so
                                // it is always enabled.
                                chip.isEnabled = ministryPosition.isRecruiting == true

                                addView(chip)
                            }
                        }
                    }

                    is Resource2.Error<*> -> fragment.handleError(
                        state.throwable,
                        fragment.binding.clMinistryMemberInviteBase,
                        null
                    )
                }

            }

            // Loading shows a blocking dialog, and success and error each dismiss it before
            // showing their own dialog.
            1 -> {
                val fragment = target as NextGenListFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }

                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The success dialog shows the state's message, and the callback built
                        // with this fragment runs when the dialog reports back.
                        fragment.showSuccessDialog(state.message, null, SuccessDialogCallback(fragment))
                    }

                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }

                    else -> {}
                }

            }

            else -> {
                // Loading states are ignored on this screen; only success and error act.
                if (state !is Resource2.Loading<*>) {
                    val fragment = target as SelectParticipantsFragment
                    when (state) {
                        is Resource2.Success<*> -> {
                            val profile = state.data as User?
                            if (fragment.viewModel.course?.requiresPreform() == true && (fragment.viewModel.course?.quota
                                    ?: 0) > 0
                            ) {
                                // The profile is loaded only when the course requires a preform
                                // and its quota is above 0 (a null quota counts as 0). In that
                                // case the refresh spinner and loading dots are left running;
                                // otherwise both are stopped.
                                fragment.viewModel.loadProfile()
                            } else {
                                fragment.binding.swipeRefresh.isRefreshing = false
                                LoadingIndicator.removeLoadingDots(fragment.binding.loadingContainer)
                            }
                        }

                        is Resource2.Error<*> -> {
                            fragment.binding.swipeRefresh.isRefreshing = false
                            LoadingIndicator.removeLoadingDots(fragment.binding.loadingContainer)
                            // Errors stop both indicators first, so the screen is not left
                            // spinning behind the toast.
                            ToastHelper.show(state.throwable, fragment.context)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
