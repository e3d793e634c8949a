/*
 * Opens a bottom sheet dialog fully expanded when it shows, with the collapsed state skipped, and
 * sets the sheet's height from the owning fragment's screen height.
 */
package ministry.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val owner: MinistryPositionFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the design sheet frame isn't found, each null-safe step here and below is skipped.
        bottomSheet?.let { BottomSheetBehavior.from(it) }?.apply {
            skipCollapsed = true
            state = (BottomSheetBehavior.STATE_EXPANDED)
        }
        val layoutParams = bottomSheet?.layoutParams
        // The sheet takes 80% of the screen height
        layoutParams?.height = (owner.resources.displayMetrics.heightPixels * 0.8).toInt()
        // Assigning the params back applies the new height; for example, a 2000-pixel-high screen
        // gives 1600.
        bottomSheet?.layoutParams = layoutParams
    }
}
