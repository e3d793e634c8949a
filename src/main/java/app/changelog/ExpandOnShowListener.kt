/*
 * When the dialog is shown, looks up its sheet view by id and makes its bottom sheet behavior open
 * fully expanded.
 */
package app.changelog

import id_.norrilor.android.R
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandOnShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.root)
        // If no view carries that id, nothing changes and the sheet keeps its default state.
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply { skipCollapsed = true; state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }
}
