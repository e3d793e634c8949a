/*
 * Opens a bottom sheet dialog expanded and sized once it shows: the listener finds the sheet's
 * frame, makes it draggable and expanded, then sets its height from the owning fragment's screen
 * metrics.
 */
package app.course

import id_.norrilor.android.R
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val sheet: BottomSheetDialog,
    private val fragment: ParticipantsBottomSheet
): DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {

        val bottomSheetInternal = sheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // Expand the sheet and set its height to 90% of the screen height
        if (bottomSheetInternal != null) {
            BottomSheetBehavior.from(bottomSheetInternal).apply {
                isDraggable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val layoutParams = bottomSheetInternal?.layoutParams

        if (layoutParams != null) {
            // A 2000-pixel screen gives 1800; toInt drops any fraction.
            layoutParams.height = (fragment.resources.displayMetrics.heightPixels *0.9).toInt()
        }
        // Reassigning the params makes the frame lay out again at the new height.
        bottomSheetInternal?.layoutParams = layoutParams
    }
}
