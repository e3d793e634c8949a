/*
 * Listens for the bottom sheet dialog being shown, then looks up the Material sheet container,
 * opens it fully and stretches it to the parent's height.
 */
package app.ui.events

import android.content.DialogInterface
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Force expand the sheet both in height and behavior.
 *
 * @param sheetDialog dialog whose sheet is expanded
 */
class ExpandSheetListener(
    private val sheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The view is looked up on the stored dialog, not the one passed in; if the container is
        // missing, every step below is skipped.
        val sheetView: FrameLayout? = sheetDialog.findViewById(R.id.design_bottom_sheet)
        sheetView?.also { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            // With the collapsed state skipped, a drag down hides the sheet instead of stopping at
            // the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val layoutParams = sheetView?.layoutParams
        layoutParams?.also {
            it.height = MATCH_PARENT
        }
        // The params are assigned back so the view lays out again with the new height.
        sheetView?.layoutParams = layoutParams
    }
}
