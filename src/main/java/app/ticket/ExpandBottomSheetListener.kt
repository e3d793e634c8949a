/*
 * Once the dialog is shown, looks up its bottom sheet frame and sets it to fully expanded, with
 * the collapsed state skipped.
 */
package app.ticket

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandBottomSheetListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener{
    override fun onShow(dialogInterface: DialogInterface?) {

            // A missing sheet frame gives null, so the dialog is then left as it is.
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet)
                behavior.skipCollapsed = true
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            }

    }

}
