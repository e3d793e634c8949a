/*
 * Each time the dialog shows, this expands the sheet fully with collapsing skipped, so dragging it
 * down hides it instead of stopping at peek height. It also sets the sheet's height to 90% of the
 * screen height, for example 1800 px on a 2000 px screen. If the sheet view is not found, nothing
 * changes.
 */
package appointment

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandSheetOnShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: AttendeeSelectionSheet
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let{
            val behavior = BottomSheetBehavior.from(it)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val layoutParams = sheet?.layoutParams
        layoutParams?.height = (fragment.resources.displayMetrics.heightPixels * 0.9).toInt() // 90% height
        sheet?.setLayoutParams(layoutParams)
    }
}
