/*
 * When a bottom sheet dialog appears, this opens its sheet fully expanded and sets its height to
 * nine tenths of the screen height, which it reads from the fragment's resources.
 */
package app.family

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: ChurchInfoDialogFragment
): DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val delegate = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (delegate != null) {
            val behavior = BottomSheetBehavior.from(delegate)
            // With the collapsed state skipped, dragging the sheet down hides it instead of
            // stopping at a peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val params = delegate?.layoutParams
        // For example, a 2000 px tall display gives 1800 px. The params are assigned back below so
        // that the new height takes effect.
        params?.height = (fragment.resources.displayMetrics.heightPixels * 0.9).toInt()
        if (delegate != null) {
            delegate.layoutParams = params
        }
    }
}
