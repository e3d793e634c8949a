/*
 * Expands the sheet of a BottomSheetDialog fully each time the dialog is shown. Setting
 * skipCollapsed means a downward swipe from the expanded state hides the sheet instead of stopping
 * at the peek height.
 */
package app.checkin.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** OnShowListener for BottomSheetDialog - expands the sheet and skips the collapsed state */
class BottomSheetShowListener(
    val dialog: BottomSheetDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // If the dialog has no view with the Material design_bottom_sheet id, the listener changes
        // nothing.
        if (bottomSheet != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
