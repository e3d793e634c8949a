/*
 * When a bottom-sheet dialog is shown, expands its sheet fully and sizes it to a fraction of the
 * screen height: 90% for type 0, where fragment must be a MinistryAssignmentDialogFragment, and
 * 80% for any other type, where fragment must be a PositionDetailSheet.
 */
package app.ministry2

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ministry5.PositionDetailSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.R

class BottomSheetShowListener(
    val dialog: BottomSheetDialog,
    val fragment: BottomSheetDialogFragment,
    val type: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (type) {
            0 -> {
                val sheet = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from(sheet)
                    // Skipping the collapsed state makes a downward drag hide the sheet instead of
                    // stopping at the peek height, and the expanded state opens it at full size.
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                val params: ViewGroup.LayoutParams? = sheet?.layoutParams
                // E.g. a 2000-pixel-tall display gives an 1800-pixel sheet; if the sheet view is
                // not found, params is null and no height is applied.
                params?.height = ((fragment as MinistryAssignmentDialogFragment).resources
                    .displayMetrics.heightPixels * 0.9).toInt()
                sheet?.layoutParams = params
            }
            else -> {
                val sheet = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                if (sheet != null) {
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                val params: ViewGroup.LayoutParams? = sheet?.layoutParams
                // Same steps as type 0 but at 80%, e.g. 2000 pixels gives 1600.
                params?.height =
                    ((fragment as PositionDetailSheet).resources.displayMetrics.heightPixels * 0.8).toInt()
                sheet?.layoutParams = params

            }
        }

    }

}
