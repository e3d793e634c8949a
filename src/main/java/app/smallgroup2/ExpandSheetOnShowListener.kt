/*
 * Forces a bottom sheet dialog fully open as soon as it is shown. It looks up the dialog's sheet
 * container and sets that container's BottomSheetBehavior to expanded.
 */
package app.smallgroup2

import id_.norrilor.android.R
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandSheetOnShowListener(
    private val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Retrieve the bottom sheet container view
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // Expand the bottom sheet if it is found
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Skipping the collapsed state means a downward drag hides the sheet rather than
            // stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
