/*
 * When the bottom-sheet dialog appears, this finds the sheet's frame, opens it fully expanded with
 * no collapsed stop, and sets its height to nine tenths of the screen.
 */
package app.program

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: ParticipantsSheet
) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val bottomSheet =
            this.dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val layoutParams = bottomSheet?.layoutParams
        // On a screen 2000 pixels high the sheet becomes 1800 pixels tall; if the dialog has no
        // sheet frame, nothing is changed.
        layoutParams?.height = (fragment.resources.displayMetrics.heightPixels * 0.9).toInt()
        bottomSheet?.layoutParams = layoutParams
    }
}
