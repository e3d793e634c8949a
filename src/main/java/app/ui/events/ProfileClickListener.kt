/*
 * Handles four click actions by kind on the fragment given at construction: skipping back in the
 * home audio player, reloading the edit-account profile, opening member selection, and, for any
 * other kind, dismissing the meals coupon dialog.
 */
package app.ui.events

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.account.edit.EditAccountFragment
import app.member.NextGenSelectFragment
import app.member.ui.AddMemberFragment
import app.ticket.MealsCouponDialogFragment
import id_.norrilor.android.feature.common.ScreenNavigator

class ProfileClickListener(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Passes true to skipTrack, matching the previous-track handlers in the other
            // listeners.
            KIND_AUDIO_SKIP_PREV -> (fragment as AudioPlayerSheet).parentFragment.let { (it as HomeFragment).skipTrack(true) }
            KIND_PROFILE_LOAD -> (fragment as EditAccountFragment).run {
                viewModel.loadProfile()
            }

            KIND_ADD_MEMBER -> (fragment as AddMemberFragment).run {
                // Missing ids are sent as -1 because putInt cannot hold null, while the selected
                // user id goes through putSerializable so that a null is kept as null for
                // NextGenSelectFragment to read.
                val nextGenId = viewModel.nextGenId ?: -1
                val userId = viewModel.userId ?: -1
                val selectedUserId = viewModel.selectedUser?.userId
                ScreenNavigator.replaceScreen(
                    navigationController,
                    NextGenSelectFragment().apply {
                        val bundle = Bundle().apply {
                            putInt("intent_next_gen_id", nextGenId)
                            putInt("intent_user_id", userId)
                            putSerializable("intent_selected_user_id", selectedUserId)
                        }
                        arguments = bundle
                    })
            }
            else -> (fragment as MealsCouponDialogFragment).dismiss()

        }
    }

    companion object {
        const val KIND_AUDIO_SKIP_PREV = 0
        const val KIND_PROFILE_LOAD = 1
        const val KIND_ADD_MEMBER = 2
    }
}
