/*
 * When the dialog shows, expands its bottom sheet fully with the collapsed state skipped. It then
 * sets the sheet's height to 90 percent of the display height, read from the fragment's resources.
 */
package support

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DisclaimerShowListener(private val dialog: BottomSheetDialog, private val fragment: SupportCreateDisclaimerDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheet = this.dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior =
                BottomSheetBehavior.from(
                    bottomSheet,
                )
            behavior.skipCollapsed = true
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        val params = bottomSheet?.layoutParams
        if (params != null)
            // For example, a 2000 pixel tall display gives a height of 1800. toInt drops any
            // fraction.
            params.height =
                (fragment.resources.displayMetrics.heightPixels * 0.90).toInt()
        // Assigning the params back makes the view apply the new height. When no sheet is found,
        // this does nothing.
        bottomSheet?.layoutParams = params
    }
}
