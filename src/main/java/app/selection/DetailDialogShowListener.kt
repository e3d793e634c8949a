/*
 * Serves as the show listener of the details confirmation sheet. Once the dialog is on screen, it
 * finds the design_bottom_sheet container and sets that container's BottomSheetBehavior to
 * expanded with collapsing skipped.
 */
package app.selection

import id_.norrilor.android.R
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DetailDialogShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {

	// Opens the sheet fully expanded and skips the collapsed state
	@SuppressLint("RestrictedApi")
	override fun onShow(di: DialogInterface?) {
		val sheetInternal = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)

		// When no such container is found, the sheet keeps its default behavior.
		sheetInternal?.let {
			BottomSheetBehavior.from(sheetInternal).apply {
				skipCollapsed = true
				state = BottomSheetBehavior.STATE_EXPANDED
			}
		}
	}
}
