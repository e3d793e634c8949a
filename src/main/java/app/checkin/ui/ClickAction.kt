/*
 * Handles a click in one of two ways chosen by kind: kind 0 flips the view's activated state and
 * sets the ScanQrFragment camera flash to torch or off to match, while any other kind opens
 * AppointmentDetailFragment with the ids from the AppointmentFragment's arguments. Each branch
 * casts owner without a check, so a mismatched fragment throws ClassCastException.
 */
package app.checkin.ui

import android.view.View
import app.ui.BaseFragment
import appointment.AppointmentFragment
import appointment.AppointmentDetailFragment
import com.otaliastudios.cameraview.controls.Flash
import id_.norrilor.android.feature.common.ScanQrFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import app.player.BundleFactory

class ClickAction(private val owner: BaseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                view.isActivated = !view.isActivated
                val fragment = owner as ScanQrFragment
                val binding = fragment.binding!!
                if (view.isActivated) {
                    binding.cameraView.setFlash(Flash.TORCH)
                } else {
                    binding.cameraView.setFlash(Flash.OFF)
                }
            }
            else -> {
                val fragment = owner as AppointmentFragment
                // The -1 applies only when arguments is null; a Bundle that lacks the key gives 0.
                val smallGroupId = fragment.arguments?.getInt("intent_small_group_id") ?: -1
                val memberId = fragment.arguments?.getInt("intent_small_group_member_id") ?: -1
                ScreenNavigator.replaceScreen(
                    fragment.S0(),
                    AppointmentDetailFragment().apply {
                        arguments = BundleFactory.create(smallGroupId, memberId, "small_group_id", "small_group_member_id").apply {
                            putParcelable("data", null)
                        }
                    }
                )
            }
        }
    }
}
