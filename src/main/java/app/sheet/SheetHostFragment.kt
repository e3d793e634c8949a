package app.sheet

import app.ui.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A screen that shows a bottom sheet ([bottomSheet], null until shown) and tells its view model
 * when the sheet is closed.
 */
abstract class SheetHostFragment : BaseFragment() {
    @JvmField
    var bottomSheet: BottomSheetDialogFragment? = null

    abstract fun getViewModel(): SheetListener

    /** What the host's view model does when its sheet closes. */
    interface SheetListener {
        fun onSheetClosed()
    }
}
