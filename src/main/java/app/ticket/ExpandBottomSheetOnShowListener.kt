/*
 * When the dialog shows, finds the bottom sheet frame inside it and opens it expanded, marking the
 * collapsed state as skipped.
 */
package app.ticket

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandBottomSheetOnShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener{
    override fun onShow(dialogInterface: DialogInterface?) {

            // If no view has the bottom sheet id, this is null and nothing is changed.
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet)
                behavior.skipCollapsed = true
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            }

    }

}
