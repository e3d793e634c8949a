/*
 * When the bottom sheet dialog appears, finds its standard sheet frame, opens it fully expanded
 * with the collapsed state skipped, and sets its height from the screen height in the menu
 * fragment's resources.
 */
package app.ui.events

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.events.HomeMenuDialog

class BottomSheetShowListener(val dialog: BottomSheetDialog,
                              val fragment: HomeMenuDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        dialog.findViewById<FrameLayout>(id_.norrilor.android.R.id.design_bottom_sheet)
            .also { layout ->
                layout?.let {
                    // With skipCollapsed set, a downward drag hides the sheet instead of stopping
                    // at the peek height.
                    BottomSheetBehavior.from(it).apply {
                        this.skipCollapsed =
                            true
                        this.state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                // the sheet takes 90% of the screen height
                layout?.layoutParams?.apply {
                    // For example, a 2400 pixel tall screen gives a sheet height of 2160 pixels.
                    // If the frame is not found, nothing is changed.
                    height =
                        (fragment.resources.displayMetrics.heightPixels * 0.90).toInt()
                }.let {
                    layout?.layoutParams =
                        it
                }
            }
    }
}
