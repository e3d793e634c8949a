/*
 * Runs one of four unrelated click actions chosen by a fixed branch number: opening the sign-up
 * form from the contact check screen, setting a counseling approval type, reporting confirmed
 * ticket ids, or running a warning sheet's negative action and closing it. The target is cast to
 * its branch's type when the click happens, not when the listener is built.
 */
package app.signup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.listener.CounselingNavigator
import app.selection.WarningSheetFragment
import app.ticket.TicketConfirmationDialog
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * branch must match the target's type: 0 SignUpContactCheckFragment, 1 CounselingNavigator, 2
 * TicketConfirmationDialog, any other value WarningSheetFragment.
 */
class ClickBranchHandler(
    private val branch: Int,
    private val target: Fragment,
) : View.OnClickListener {
    override fun onClick(p0: View) {

        when (branch) {
            0 -> {
                (target as SignUpContactCheckFragment).apply {
                    // Either verification flag set by CheckStateHandler is enough; if both are
                    // null or false, the error dialog is shown instead.
                    if (viewModel.isTermsAccepted == true || viewModel.isLoading == true) {
                        val bundle =
                            Bundle().apply {
                                // A missing user id is written as -1, so the key is always
                                // present.
                                putInt("user_id", viewModel.userId ?: -1)
                                putSerializable("church_id", viewModel.churchId)
                            }
                        val fragment = SignUpFragment().apply {
                            arguments = bundle
                        }
                        ScreenNavigator.replaceFragment(navigationController, fragment)
                    } else {
                        showErrorDialog("Please verify your email / phone first")
                    }
                }
            }
            1 -> {
                (target as CounselingNavigator).courseState.value =
                    CounselingNavigator.ApprovalType.COUPLE
            }
            2 -> {
                (target as TicketConfirmationDialog).listener?.onConfirmTicketNote(
                    target.tickets?.map {
                        it.id
                    }?.joinToString(", ").orEmpty()
                )
            }
            else -> {
                (target as WarningSheetFragment).negativeAction?.invoke()
                // The negative action runs before the sheet is dismissed.
                target.dismiss()
            }
        }

    }
}
