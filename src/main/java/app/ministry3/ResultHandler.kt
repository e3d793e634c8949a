/*
 * Turns Resource2 loading, success and error results into UI updates on one of four fragments,
 * chosen by the type given at construction. The same object can observe LiveData or be called as a
 * plain function, and both routes run invoke. Type 0 fills the campus filter of AddMemberFragment
 * and then reloads its members, and type 1 shows a login result dialog. Type 2 shows the outcome
 * of a sign-up user check, and every other type lists decline reasons on DeclinePartnerFragment.
 * Each branch casts the stored fragment, so the type must match the fragment passed in.
 */
package app.ministry3

import androidx.lifecycle.Observer

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import app.login.LoginFragment
import app.signup.AutoFillNameDialogListener
import app.signup.SignUpFragment5
import app.smallgroup3.DeclinePartnerFragment
import app.ui.BaseFragment
import app.util3.dpToPx
import app.response.CheckUserResponse
import app.response.ErrorFCMResponse
import app.response.MinistryMasterDetailResponse
import app.response.ReasonResponse
import id_.norrilor.android.util.ServerFailedException
import app.menu.LabeledToggleView
import app.menu.LoadingIndicator
import app.menu.Resource2

class ResultHandler(
  private val target: BaseFragment,
  private val type: Int = 0,
) : (Resource2<*>?) -> Unit, Observer<Resource2<*>?> {
  /**
   * LiveData delivers results here, and forwarding to invoke keeps one code path for both uses.
   */
  override fun onChanged(value: Resource2<*>?) = invoke(value)

  // A null result (a screen's cleared state) matches no branch.
  override fun invoke(
    result: Resource2<*>?,
  ) {
    // If the fragment does not match the type, the cast in the chosen branch throws a
    // ClassCastException.
    when (type) {
      0 -> {
        val target = target as AddMemberFragment
        if (result is Resource2.Loading<*>) {
          LoadingIndicator.addLoadingDots(target.binding!!.loadingContainer)
        } else if (result is Resource2.Success<*>) {
          LoadingIndicator.removeLoadingDots(target.binding!!.loadingContainer)
          target.viewModel.ministries =
            ((result.data as MinistryMasterDetailResponse?)?.ministryMaster?.ministries)

          // A null list and an empty list both take the else branch, which hides the filter row
          // and shows the empty view.
          if (target.viewModel.ministries?.isNullOrEmpty() == false) {
            target.binding!!.filterContainer.visibility = View.VISIBLE
            target.binding!!.emptyView.visibility = View.GONE
            // Clearing first stops a repeated success from stacking a second set of toggles.
            target.binding!!.optionGroup.removeAllViews()

            // The "All" toggle uses id 0 and starts selected, and ShowJoinNextGenCallback handles
            // its clicks; campus toggles use NextGenSelectCallback.
            target.binding!!.optionGroup.addView(
              LabeledToggleView(target.requireContext()).apply {
                id = 0
                isSelected = true
                setLabel("All")
                setOnClickListener(
                  ShowJoinNextGenCallback(
                    0,
                    target,
                    this,
                  ),
                )
              },
            )

            target.viewModel.ministries?.forEach {
              target.binding!!.optionGroup.addView(
                LabeledToggleView(target.requireContext()).apply {
                  // A ministry without an id gets -1 as its view id.
                  id = it.id ?: -1
                  setLabel(it.ministryCampus?.name)
                  setOnClickListener(
                    NextGenSelectCallback(
                      target,
                      this,
                      0,
                    ),
                  )
                },
              )
            }
            // The member list is reset and loaded only once the filter row has been built.
            target.viewModel.resetAndLoad(target.viewModel)
          } else {
            target.binding!!.filterContainer.visibility = View.GONE
            target.binding!!.emptyView.visibility = View.VISIBLE
          }
        } else if (result is Resource2.Error<*>) {
          LoadingIndicator.removeLoadingDots(target.binding!!.loadingContainer)
          target.handleError(result.throwable, target.binding!!.loadingContainer, null)
        }
      }
      1 -> {
        val target = target as LoginFragment
        if (result is Resource2.Loading<*>) {
          LoadingIndicator.showDialogForFragment(target)
        } else if (result is Resource2.Success<*>) {
          LoadingIndicator.dismissDialog()
          // A missing message falls back to an empty string before the success dialog is shown.
          var message =
            (result.data as ErrorFCMResponse?)?.createdData?.error?.message
              ?: ""
          target.showSuccessDialog(message)
        } else if (result is Resource2.Error<*>) {
          LoadingIndicator.dismissDialog()
          target.handleErrorWithDialog(result.throwable, null)
        }
      }
      2 -> {
        val target = target as SignUpFragment5
        if (result is Resource2.Loading<*>) {
          LoadingIndicator.showDialogForFragment(target)
          // Help, action and message views are hidden while the check runs, so text from an
          // earlier attempt does not stay on screen.
          target.binding!!.helpText.visibility = View.GONE
          target.binding!!.actionButton.visibility = View.GONE
          target.binding!!.messageText.visibility = View.GONE
        } else if (result is Resource2.Success<*>) {
          LoadingIndicator.dismissDialog()
          target.binding!!.helpText.visibility = View.GONE
          target.binding!!.actionButton.visibility = View.GONE
          target.binding!!.messageText.visibility = View.VISIBLE
          target.binding!!.messageText.text = result.message
        } else if (result is Resource2.Error<*>) {
          LoadingIndicator.dismissDialog()
          // Only a ServerFailedException carries a body to read here, and its errorBody is cast to
          // CheckUserResponse.
          if (result.throwable is ServerFailedException) {
            val checkUserResponse = (result.throwable as ServerFailedException).errorBody as CheckUserResponse
            // Type code 421 maps to check 1, the account-found case. Any other code, including a
            // null one, maps to -1, and the server's type text is shown instead.
            val check = when(checkUserResponse.checkUserData?.typeCode){
              421 -> 1
              else -> -1
            }
            val message = checkUserResponse.checkUserData?.type
            if(check != 1){
              target.binding!!.helpText.visibility = View.GONE
              target.binding!!.actionButton.visibility = View.GONE
              target.binding!!.messageText.visibility = View.VISIBLE
              target.binding!!.messageText.text = message
            }else{
              target.binding!!.helpText.visibility = View.VISIBLE
              target.binding!!.actionButton.visibility = View.VISIBLE
              target.binding!!.messageText.visibility = View.VISIBLE
              // The user's email fills the account-found string, and the action button then opens
              // the name autofill dialog for this fragment.
              val message = target.getString(R.string.uap_account_found, checkUserResponse.checkUserData!!.user?.email)
              target.binding!!.messageText.text = message
              target.binding!!.actionButton.setOnClickListener(
                AutoFillNameDialogListener(target),
              )
            }
          }else{
            // Other errors hide the help and message text and leave the action button as it was.
            target.binding!!.helpText.visibility = View.GONE
            target.binding!!.messageText.visibility = View.GONE
          }
        }
      }
      else -> {
        val target = target as DeclinePartnerFragment
        if (result is Resource2.Loading<*>) {
          LoadingIndicator.addLoadingDots(target.binding!!.clRequestDecline)
        } else if (result is Resource2.Success<*>) {
          LoadingIndicator.removeLoadingDots(target.binding!!.clRequestDecline)
          val reasons = (result.data as ReasonResponse?)?.reasons
          // Old reason buttons are removed before the new list is added.
          target.binding!!.optionGroup.removeAllViews()
          reasons?.forEach {
            val button = RadioButton(target.attachedContext).apply {
              layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
              )
              // A reason without an id gets -1 as its view id.
              id = it.id ?: -1
              text = it.reason
              // The default radio circle is removed, and the theme's multiple-choice indicator is
              // drawn at the end of the text instead.
              buttonDrawable = null
              background = ContextCompat.getDrawable(context, R.drawable.generic_card_focus)
              var typedArray =
                context.theme.obtainStyledAttributes(
                  intArrayOf(android.R.attr.listChoiceIndicatorMultiple),
                )
              val drawable = typedArray.getDrawable(0)
              // The attribute array is recycled right after the drawable is read, as TypedArray
              // requires.
              typedArray.recycle()
              setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
              setPadding(0, 16.dpToPx(), 0, 16.dpToPx())
            }
            target.binding!!.optionGroup.addView(
              button,
              target.binding!!.optionGroup.childCount - 3,
            )
          }
        } else if (result is Resource2.Error<*>) {
          LoadingIndicator.removeLoadingDots(target.binding!!.clRequestDecline)
          target.handleError(result.throwable, target.binding!!.clRequestDecline, null)
        }
      }
    }
  }
}
