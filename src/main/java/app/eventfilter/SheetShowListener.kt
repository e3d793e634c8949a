/*
 * Show listener that forces the bottom sheet fully open and sets its height to 90% of the screen
 * height.
 */
package app.eventfilter

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetShowListener(
    private val sheet: BottomSheetDialog,
    private val fragment: FilterDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val bottomSheet = sheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet ?.let {
            val behavior = BottomSheetBehavior.from(it)
            // With skipCollapsed, dragging the expanded sheet down hides it instead of stopping at
            // a collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val params: ViewGroup.LayoutParams? = bottomSheet?.layoutParams
        // For example, a 2000 px tall display gives 1800 px; reassigning layoutParams makes the
        // view lay out again with the new height.
        params?.height = (fragment.resources.displayMetrics.heightPixels * 0.9).toInt()
        bottomSheet?.layoutParams = params
    }
}
