package app.devotion

import id_.norrilor.android.R
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: FilterBottomSheet) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The sheet view is looked up when the dialog is shown; if it is null, nothing below
        // changes.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Height is set to 90% of the screen height, e.g. 2000 px gives 1800 px.
        val layoutParams = bottomSheet?.layoutParams
        layoutParams?.apply {
            height = (fragment.resources.displayMetrics.heightPixels * 0.9).toInt()
        }
        bottomSheet?.layoutParams = layoutParams
    }
}
