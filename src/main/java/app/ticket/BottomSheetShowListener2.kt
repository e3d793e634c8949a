/*
 * Expands a bottom sheet dialog as soon as it is shown, skipping the collapsed state, and sets the
 * sheet's height to 90% of the screen height, taken from the host sheet's resources.
 */
package app.ticket

import id_.norrilor.android.R
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener2(
    private val dialog: BottomSheetDialog,
    private val host: TicketOptionsSheet
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                this.skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val layoutParams = bottomSheet?.layoutParams
        layoutParams?.let { params ->
            params.height = (host.resources.displayMetrics.heightPixels * 0.9).toInt()
        }
        // Assigning the params back makes the view lay itself out again. Changing the height field
        // alone would not take effect. On a screen 2000 px tall, the height becomes 1800.
        bottomSheet?.layoutParams = layoutParams
    }
}
