/*
 * Once the dialog is shown, finds its bottom sheet container and opens it fully expanded, with
 * skipCollapsed set so a downward drag passes over the collapsed state.
 */
package app.ticket

import id_.norrilor.android.R
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Adjusts the behavior of the dialog's bottom sheet once the dialog is shown.
 */
class BottomSheetShowListener(
    val dialog: BottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If no sheet container is found, the listener does nothing.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
