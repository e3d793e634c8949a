/*
 * When a bottom sheet dialog is shown, this listener locates its sheet container and makes the
 * container's behavior draggable and fully expanded.
 */
package app.selection

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandOnShowListener2(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The search uses the dialog passed to the constructor rather than di, and a missing sheet
        // container leaves the sheet as it was.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.apply {
                isDraggable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
