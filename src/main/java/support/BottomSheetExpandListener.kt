/*
 * When its BottomSheetDialog is shown, looks up that dialog's Material sheet container and forces
 * it fully expanded.
 */
package support

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R

class BottomSheetExpandListener(val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The sheet is read from the dialog held in the constructor, not the callback argument; if
        // the id is not found nothing changes.
        val bottomSheetInternal = this.dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheetInternal)
            // Dismissing after expansion then skips the collapsed state.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
