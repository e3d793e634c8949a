/*
 * Renders the reasons fetch state into the fragment's form. Loading shows dots over
 * clMinistryInviteCancelation. Success hides them and adds one styled radio button per reason, and
 * Error hides them and passes the throwable to the fragment's handleError. Each branch uses
 * binding!!, which holds because the observer is registered with viewLifecycleOwner. Buttons are
 * added and never removed here.
 */
package app.inject

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.response.ReasonResponse
import app.util3.dpToPx
import id_.norrilor.android.R
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource

class CancelStateObserver(
  private val cancelFragment: CancelInvitationFragment
) : Observer<Resource<ReasonResponse>> {
  override fun onChanged(resource: Resource<ReasonResponse>) {
    when (resource) {
      is Resource.Loading<*> -> {
        LoadingIndicator.showLoadingDots(
          cancelFragment.binding!!.clMinistryInviteCancelation
        )
      }

      is Resource.Success<*> -> {
        LoadingIndicator.hideLoadingDots(
          cancelFragment.binding!!.clMinistryInviteCancelation
        )
        // Each reason is inserted ahead of the group's last three children. With three existing
        // children, the first reason goes to index 0 and the next to 1, keeping list order above
        // those three. Null data or null reasons adds nothing.
        for (reason in resource.data?.reasons ?: emptyList()) {
          // Create a new RadioButton
          val newRadioButton = RadioButton(
            cancelFragment.requireContext()
          ).apply {
            layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A reason without an id gets -1, so several such reasons would share that id.
            id = reason.id ?: -1
            text = reason.reason
            buttonDrawable = null // This removes the default circle
            background = ContextCompat.getDrawable(context, R.drawable.cancel_item_bg)
            // Looks up the theme's multiple-choice indicator drawable to show as a check mark in
            // place of the removed circle.
            val styledAttributes = context.theme.obtainStyledAttributes(
              intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
            )
            // Index 0: the one attribute asked for above.
            val checkDrawable = styledAttributes.getDrawable(
              0
            )
            // The TypedArray must be recycled once its drawable has been read, and it must not be
            // used afterwards.
            styledAttributes.recycle()
            // The check sits on the right, sized to its intrinsic bounds.
            setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null)
            val topPadding = dpToPx(16)
            val bottomPadding = dpToPx(16)

            // Only vertical padding is set, so the text starts at the left edge.
            setPadding(0, topPadding, 0, bottomPadding)
          }

          // Add the new RadioButton to the RadioGroup at position childCount - 3
          cancelFragment.binding!!.radioGroup.addView(
            newRadioButton,
            cancelFragment.binding!!.radioGroup.childCount - 3
          )
        }
      }
      is Resource.Error<*> -> {
        LoadingIndicator.hideLoadingDots(
          cancelFragment.binding!!.clMinistryInviteCancelation
        )
        cancelFragment.handleError(
          resource.throwable,
          cancelFragment.binding!!.clMinistryInviteCancelation,
          null
        )
      }
    }
  }
}
