/*
 * Turns a value delivered by LiveData, or passed in directly as a function argument, into UI
 * updates on one fragment. Reason lists arrive as Resource2 states. Loading shows a progress
 * indicator. Success hides it and adds one styled RadioButton per reason to the fragment's radio
 * group. Error hides it and passes the throwable to the fragment's error handler. The status case
 * reloads the inbox on success instead, and the filter case replaces the sheet adapter's items.
 * The fragment's binding must be non-null when a state arrives, because every access to it uses
 * !!.
 */
package inbox

import android.view.View
import androidx.lifecycle.Observer

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import id_.norrilor.android.R
import app.groupfilter.SmallGroupFilterSheet
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry4.MinistryReplacementFragment
import app.ministry8.CancelRequestFragment
import app.response.ReasonResponse
import app.util3.dpToPx
import androidx.core.content.ContextCompat
import id_.norrilor.android.data.model.SmallGroupFilterData

/**
 * kind picks both the handler and the fragment type: 0 is InboxListFragment status (a button's answer), 1 is
 * MinistryReplacementFragment reasons, 2 is CancelRequestFragment reasons, and anything else is a
 * SmallGroupFilterSheet filter list. The casts are unchecked, so a kind that doesn't match its
 * fragment throws ClassCastException.
 */
class ReasonSelectionCallback(
    val kind: Int,
    val fragment: Fragment,
) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Forwarding onChanged to invoke lets the same instance serve as a LiveData observer or as a
     * plain function, with identical behaviour.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked because of erasure. A state that is none of Loading,
                // Success or Error falls through with no UI change.
                val events = value as Resource2<Any?>
                if (events is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment as InboxListFragment)
                } else if (events is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    (fragment as InboxListFragment).reloadInbox()
                } else if (events is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    (fragment as InboxListFragment)
                        .handleErrorWithDialog((events as Resource2.Error).throwable, null)
                }
            }

            1 -> {
                val state = value as Resource2<Any?>
                if (state is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment as MinistryReplacementFragment)
                } else if (state is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    // The payload may be null. A null response or a null reasons list leaves the
                    // radio group empty after it is cleared.
                    val response = (state as Resource2.Success).data as ReasonResponse?
                    val responseData = response?.reasons
                    (fragment as MinistryReplacementFragment)
                        .binding!!.radioGroup.removeAllViews()

                    // The group was cleared just before this, so a repeated Success replaces the
                    // buttons rather than appending a second set.
                    if (responseData != null) {
                        for (item in responseData) {


                            // requireContext throws if the fragment is not attached when Success
                            // arrives.
                            val radioButton = RadioButton((fragment as MinistryReplacementFragment).requireContext())
                            radioButton.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // NO_ID when a reason has no id.
                            radioButton.id = item.id ?: View.NO_ID
                            radioButton.text = item.reason
                            // Removing the button drawable hides the standard radio circle. The
                            // check icon is drawn on the end side through the compound drawables
                            // instead, with selector_bg as the background.
                            radioButton.buttonDrawable = (null as Drawable?)
                            radioButton.background =
                                ContextCompat.getDrawable(
                                    (fragment as MinistryReplacementFragment).requireContext(),
                                    R.drawable.selector_bg
                                )
                            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                                null as Drawable?,
                                null as Drawable?,
                                ContextCompat.getDrawable(
                                    (fragment as MinistryReplacementFragment).requireContext(),
                                    R.drawable.ic_baseline_check_circle_24
                                ),
                                null as Drawable?
                            )
                            // Only vertical padding is set, so the text starts at the group's left
                            // edge.
                            radioButton.setPadding(
                                0,
                                dpToPx(16),
                                0,
                                dpToPx(16)
                            )
                            (fragment as MinistryReplacementFragment).binding!!.radioGroup.addView(radioButton)

                        }
                    }
                } else if (state is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    (fragment as MinistryReplacementFragment)
                        .handleErrorWithDialog((state as Resource2.Error).throwable, null)
                }
            }

            // This fragment shows inline loading dots on its container rather than a dialog, and
            // the Success and Error branches must both remove them.
            2 -> {
                val state = value as Resource2<Any?>
                if (state is Resource2.Loading) {
                    LoadingIndicator.addLoadingDots(
                        (fragment as CancelRequestFragment).binding!!.clMinistryRequestedPositionCancelation
                    )
                } else if (state is Resource2.Success) {
                    LoadingIndicator.removeLoadingDots(
                        (fragment as CancelRequestFragment).binding!!.clMinistryRequestedPositionCancelation
                    )
                    val response = state.data as ReasonResponse?
                    val responseData = response?.reasons
                    // Existing children are not removed here, so each Success adds its reasons to
                    // whatever the group already holds.
                    if (responseData != null) {
                        // Each button is inserted at childCount - 3, ahead of the last three
                        // children. For example, with 4 children the first reason goes to index 1,
                        // the next to index 2, and so on, so reasons keep their order and the last
                        // three children stay at the end. The group needs at least three children
                        // for this index to be valid.
                        for (item in responseData) {


                            // Unlike case 1, this uses context, which is nullable and does not
                            // throw when detached.
                            val radioButton = RadioButton((fragment as CancelRequestFragment).context)
                            radioButton.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            radioButton.id = item.id ?: View.NO_ID
                            radioButton.text = item.reason
                            radioButton.buttonDrawable = (null as Drawable?)
                            radioButton.background =
                                ContextCompat.getDrawable(
                                    radioButton.context, R.drawable.selector_bg
                                )
                            // The check indicator comes from the theme attribute, so it follows
                            // the current theme rather than a fixed drawable.
                            val attrs = intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
                            val multipleChoice =
                                radioButton.context.theme.obtainStyledAttributes(attrs)
                            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                                null as Drawable?,
                                null as Drawable?,
                                multipleChoice.getDrawable(0),
                                null as Drawable?
                            )
                            // The drawable is read before recycle, because the TypedArray must not
                            // be used after it is recycled.
                            multipleChoice.recycle()
                            radioButton.setPadding(
                                0,
                                dpToPx(16),
                                0,
                                dpToPx(16)
                            )
                            (fragment as CancelRequestFragment).binding!!.radioGroup.addView(
                                radioButton,
                                (fragment as CancelRequestFragment).binding!!.radioGroup.childCount - 3
                            )

                        }
                    }
                } else if (state is Resource2.Error) {
                    // Dots are removed before the error is handled, so the container does not keep
                    // a loading state behind the error.
                    LoadingIndicator.removeLoadingDots(
                        (fragment as CancelRequestFragment).binding!!.clMinistryRequestedPositionCancelation
                    )
                    (fragment as CancelRequestFragment)
                        .handleError(
                            state.throwable,
                            (fragment as CancelRequestFragment).binding!!.clMinistryRequestedPositionCancelation,
                            null
                        )
                }
            }

            else -> {
                // Only the ArrayList type is checked at runtime, so a wrong element type fails
                // later when the adapter reads an item. The list is cleared and then refilled, so
                // each emission replaces the previous items rather than merging with them.
                val filterType = value as ArrayList<SmallGroupFilterData>
                (fragment as SmallGroupFilterSheet).areaAdapter.items.clear()
                (fragment as SmallGroupFilterSheet).areaAdapter.items.addAll(
                    filterType
                )
                (fragment as SmallGroupFilterSheet).areaAdapter.refreshItems()
            }
        }
    }
}
