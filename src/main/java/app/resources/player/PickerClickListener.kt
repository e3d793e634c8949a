/*
 * Handles a confirm click by kind. Kind 0 resumes the player of an AudioPlayerFragment's
 * ResourcesActivity, which is skipped when the player is null. Any other kind commits a
 * ListPickerSheet's number picker choice and closes the sheet.
 */
package app.resources.player

import android.view.View
import android.widget.NumberPicker
import app.checkin.ui.ListPickerSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.feature.resources.ResourcesActivity

class PickerClickListener(val sheet: BottomSheetDialogFragment, val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = (sheet as AudioPlayerFragment).activity as ResourcesActivity
                activity.player?.play()
            }
            else -> {
                sheet as ListPickerSheet
                val numberPickerValue = (sheet.binding?.numberPicker as NumberPicker?)?.value ?: -1
                // A missing binding or picker gives -1, so out-of-range values select nothing, but
                // dismiss() still runs.
                if (numberPickerValue >= 0 && numberPickerValue < sheet.items.size) {
                    // The picker value is used as an index into items, so an in-range value of 2
                    // posts items[2] to selectionData.
                    sheet.selectionData.setValue(sheet.items[numberPickerValue])
                }
                sheet.dismiss()
            }
        }
    }
}
