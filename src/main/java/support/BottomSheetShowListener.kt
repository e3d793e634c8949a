/*
 * Expands the held BottomSheetDialog's sheet when it is shown. SupportResolveDialog attaches it in
 * onCreateDialog.
 */
package support

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R

class BottomSheetShowListener(val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetInternal = this.dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Without the container view the sheet keeps its default state.
        if (bottomSheetInternal != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // Hiding after expansion then skips the collapsed state.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
