/*
 * Expands a BottomSheetDialog when it is shown, skipping the collapsed state, and sizes its sheet
 * to 90% of the screen height taken from the fragment's display metrics.
 */
package app.ticket

import id_.norrilor.android.R
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener3(
    private val dialog: BottomSheetDialog,
    private val fragment: TicketSelectionSheet,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog1: DialogInterface) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val layoutParams =
            bottomSheet?.layoutParams
        // For example, a 2000 px tall screen gives a height of 1800 px, with toInt dropping any
        // fraction. If the sheet view is not found, nothing is changed.
        layoutParams?.height = (fragment.resources.displayMetrics.heightPixels * 0.9).toInt()
        if (bottomSheet != null) {
            bottomSheet.layoutParams = layoutParams
        }
    }
}
