/*
 * Handles clicks for two fragment screens, picked by kind: 0 switches the ScanQrFragment camera
 * between back and front, and any other value shows the AppointmentAttendeesFragment field in
 * place of its list.
 */
package app.checkin.ui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import com.otaliastudios.cameraview.controls.Facing as CardFacing
import appointment.AppointmentAttendeesFragment
import id_.norrilor.android.feature.common.ScanQrFragment
import id_.norrilor.android.feature.common.form.TextFormField

/** Generic listener for toggling views */
class ViewToggleListener(
    val owner: BaseFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // ScanQrFragment: switch the camera between back and front
                view.isActivated = !view.isActivated
                // The !! throws if the fragment's binding is null.
                val binding = (owner as ScanQrFragment).binding!!
                val facing = if (view.isActivated) CardFacing.BACK else CardFacing.FRONT
                binding.cardView.setFacing(facing)
            }
            else -> {
                // AppointmentAttendeesFragment: toggle field/list visibility
                val fragment = owner as AppointmentAttendeesFragment
                (fragment.binding.field as TextFormField).visibility = View.VISIBLE
                (fragment.binding.list as RecyclerView).visibility = View.GONE
                (fragment.binding.thirdButton as AppCompatButton).isSelected = true
                (fragment.binding.firstButton as AppCompatButton).isSelected = false
            }
        }
    }
}
