/*
 * Runs when the bottom-sheet dialog is shown. It works on the Material container view found by its
 * library id and takes the screen height from the host fragment's resources.
 */
package app.groupfilter

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R

// Expands the sheet and sizes it to 90% of the screen height once it is shown.
class BottomSheetShowListener(
    val dialog: BottomSheetDialog,
    val host: SmallGroupFilterSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val frameLayout = this.dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (frameLayout != null) {
            val from = BottomSheetBehavior.from(frameLayout)
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
            // collapsed peek height.
            from.skipCollapsed = true
            from.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val layoutParams = frameLayout?.layoutParams

        if (layoutParams != null) {
            // For example, a 2400-pixel-high screen gives 2160; toInt drops any fraction.
            layoutParams.height = (host.resources.displayMetrics.heightPixels * 0.9).toInt()
        }
        frameLayout?.layoutParams = layoutParams
    }
}
