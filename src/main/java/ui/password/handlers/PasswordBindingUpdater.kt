/*
 * Pushes observed values into the views of four screens, with kind choosing which type the target
 * is cast to and how the value is read. Because onChanged only forwards to invoke, one instance
 * can be registered as a LiveData Observer or passed as a plain function. Kind 0 shows or hides an
 * error label, kind 1 fills or clears a position card, kind 2 drives loading, success and error
 * dialogs from a Resource, and any other kind rebuilds a list of cancellation reasons as radio
 * buttons. Each branch casts target and value without checking them, so the pair must match the
 * kind.
 */
package ui.password.handlers

import androidx.lifecycle.Observer

import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.family.ui.CancelInviteFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry4.AssignmentFormFragment
import app.ministry4.MemberPositionViewModel as AssignmentFormViewModel
import app.ministry4.ClearOnClickListener
import app.ministry6.RegistrationFragment
import app.response.ReasonResponse
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.feature.profile.password.ChangePasswordActivity

internal class PasswordBindingUpdater(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)


    override fun invoke(p0: Any?): Unit
    {
        // Covers the unchecked generic cast in the fallback branch, where the value is treated as
        // a Resource of ReasonResponse even though its type argument cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val error = p0 as String?
                val activity = target as ChangePasswordActivity
                activity.binding.errorText.text = error
                // The error must be non-null, because the !! assertion throws otherwise. An empty
                // or whitespace-only message hides the label, and any other text shows it.
                if(error!!.isBlank()) activity.binding.errorText.visibility = View.GONE else activity.binding.errorText.visibility = View.VISIBLE

            }
            1 -> {
                val it = p0 as AssignmentFormViewModel.PositionSelection?
                val formFragment = target as AssignmentFormFragment
                // A null selection shows the placeholder and hides the details, and a non-null
                // selection does the reverse, so exactly one of the two is visible.
                formFragment.binding.detailsContainer.visibility = if(it != null) View.VISIBLE else View.GONE
                formFragment.binding.placeholder.visibility = if(it == null) View.VISIBLE else View.GONE
                val context = formFragment.requireContext()
                // The image is center-cropped and then given corners of 10 dp converted to pixels,
                // in that order, and the logo drawable is used as the placeholder.
                Glide.with(context)
                    .load(it?.imageUrl)
                    .apply(RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        .placeholder(R.drawable.ic_mref_logo))
                    .into(formFragment.binding.photoView)
                formFragment.binding.photoView.bindImage(it?.imageUrl)
                // The text fields take the selection's values directly, so a null selection clears
                // them.
                formFragment.binding.titleText.text = it?.title
                formFragment.binding.subtitleText.text = it?.subtitle
                formFragment.binding.detailText.text = it?.detail
                formFragment.binding.actionButton.setOnClickListener(
                    ClearOnClickListener(
                        formFragment
                    )
                )
            }
            2 -> {
                val state = p0 as Resource<*>?
                val fragment = target as RegistrationFragment
                // A null state matches no branch and leaves the screen unchanged.
                when (state) {
                    is Resource.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource.Success -> {
                        // Closes the dialog opened by the Loading branch before the result dialog
                        // is shown.
                        LoadingIndicator.dismissDialog()
                        fragment.showSuccessDialog(
                            message = state.message,
                            onPositive = NewPasswordListener(
                                fragment,
                                arg = 1
                            )
                        )
                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.error, null)
                    }
                    else -> {}
                }
            }
            else -> {
                val reasonResponse = p0 as Resource<ReasonResponse>?
                val fragment = target as CancelInviteFragment
                when (reasonResponse) {
                    is Resource.Loading -> {
                        // The loading dots added here are removed again in both the Success and
                        // the Error branch.
                        LoadingIndicator.addLoadingDots(fragment.binding.clNextGenInviteCancelation)
                    }
                    is Resource.Success -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clNextGenInviteCancelation)
                        // Clears the group before rebuilding it, so a repeated Success does not
                        // leave behind buttons from the previous list.
                        fragment.binding.radioGroup.removeAllViews()
                        val reasons = reasonResponse.data?.reasons
                        // Null data or a null reason list adds no buttons.
                        reasons?.forEach { reason ->
                            val radioButton = RadioButton(fragment.context)
                            radioButton.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Ties each button to its reason id, and reasons without an id get
                            // View.NO_ID.
                            radioButton.id = reason.id ?: View.NO_ID
                            radioButton.text = reason.reason
                            // Removes the default radio circle, and the theme's multiple-choice
                            // indicator is placed on the right side further down.
                            radioButton.buttonDrawable = null
                            val drawable = ContextCompat.getDrawable(radioButton.context, R.drawable.cancel_item_bg)
                            radioButton.background = drawable

                            val attrs = intArrayOf(
                                android.R.attr.listChoiceIndicatorMultiple
                            )
                            // Reads the current theme's list choice indicator drawable, and the
                            // TypedArray is recycled right after the single read.
                            val a: TypedArray = radioButton.getContext().getTheme().obtainStyledAttributes(attrs)
                            val drawableRight = a.getDrawable(0)
                            a.recycle()

                            radioButton.setCompoundDrawablesWithIntrinsicBounds(null,null, drawableRight,null);
                            radioButton.setPadding(0, dpToPx(16), 0, dpToPx(16))
                            // Insert before the last three children of the group
                            fragment.binding.radioGroup.addView(radioButton, fragment.binding.radioGroup.childCount - 3)
                        }
                    }
                    is Resource.Error -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clNextGenInviteCancelation)
                        // Errors are shown inside the cancellation container through handleError
                        // rather than as a dialog.
                        fragment.handleError(reasonResponse.error, fragment.binding.clNextGenInviteCancelation, null)
                    }
                    else -> {}
                }
            }
        }
    }
}
