/*
 * When the dialog appears, finds its bottom-sheet container and opens it fully expanded, with
 * collapsing skipped, so dragging it down hides the sheet instead of stopping at peek height. Both
 * flag values run the same steps. If the container is not found, nothing changes and the sheet
 * keeps its default behaviour.
 */
package app.listener

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R

class BottomSheetShowListener(
    val sheetHost: BottomSheetDialog,
    val flag: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (flag) {
            0 -> {
                val bottomSheet = sheetHost.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {
                val bottomSheet = sheetHost.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
