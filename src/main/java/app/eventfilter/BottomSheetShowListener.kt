/*
 * When the sheet's dialog is shown, this finds the Material bottom-sheet container. It puts the
 * sheet straight into the expanded state, with collapsing skipped, and sets its height to 90% of
 * the screen height, read from the fragment's resources.
 */
package app.eventfilter

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: EventFilterDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet: FrameLayout? =
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val layoutParams = bottomSheet?.layoutParams
        // For example, a 2000-pixel-tall display gives a height of 1800. The params are assigned
        // back afterwards so the view picks up the new height.
        layoutParams?.height = (fragment.resources.displayMetrics.heightPixels * 0.9).toInt()
        bottomSheet?.layoutParams = layoutParams
    }
}
