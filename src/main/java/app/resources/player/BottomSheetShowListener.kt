/*
 * Forces a bottom sheet dialog to open fully expanded and at full height once it is shown.
 */
package app.resources.player

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R

class BottomSheetShowListener(val dialog: BottomSheetDialog) :
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The lookup uses the dialog given to the constructor, not the onShow parameter, and finds
        // the Material sheet container by its design_bottom_sheet id.
        val frameLayout = this.dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (frameLayout != null) {
            val behavior = BottomSheetBehavior.from(frameLayout)
            // With skipCollapsed set, the sheet goes straight from expanded to hidden instead of
            // stopping collapsed.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val layoutParams = frameLayout?.layoutParams
        // The sheet fills the height. When the container is missing, nothing changes.
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        frameLayout?.layoutParams = layoutParams
    }
}
