/*
 * Routes a click to one of four screen actions, chosen by the integer kind given at construction,
 * and casts the untyped target to the class that kind expects. The caller must pair kind and
 * target correctly, because a mismatch fails with a ClassCastException only when the click
 * happens. Any kind without a named constant falls to the participants branch.
 */
package app.ui.events

import android.os.Bundle
import android.view.View
import app.account.edit.DeleteAccountFragment
import app.account.edit.OtpResendTimer
import attendees.NextGenParticipantsFragment
import attendees.ParticipantsFragment
import id_.norrilor.android.feature.common.EmptyPageCompoundView
import id_.norrilor.android.feature.common.ScreenNavigator

class ActionClickListener3(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            KIND_AUDIO_SKIP_PREV -> (target as AudioPlayerSheet).parentFragment.let { (it as HomeFragment).skipTrack(true) }
            KIND_DELETE_ACCOUNT -> (target as DeleteAccountFragment).run {
                viewModel.loadUserById()
                OtpResendTimer(this).start()
            }
            // Nothing happens when no action handler is set, and the clicked view must be non-null
            // because it is forced with !!.
            KIND_EMPTY_PAGE -> (target as EmptyPageCompoundView).actionHandler?.onAction(v!!)
            else -> (target as NextGenParticipantsFragment).run {
                val id: Int? = viewModel.appointmentId
                val bundle = Bundle().apply {
                    putSerializable("appointment_id", id)
                }
                ScreenNavigator.replaceScreen(
                    navigationController,
                    ParticipantsFragment().apply { arguments = bundle }
                )
            }

        }
    }

    companion object {
        private const val KIND_AUDIO_SKIP_PREV = 0
        private const val KIND_DELETE_ACCOUNT = 1
        private const val KIND_EMPTY_PAGE = 2


    }
}
