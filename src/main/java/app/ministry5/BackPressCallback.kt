/*
 * Handles a back press in one of two ways chosen by kind: kind 0 makes a RequirementsFragment show
 * an exit confirmation dialog, and any other kind starts an AnimatorSet.
 */
package app.ministry5

import android.animation.AnimatorSet
import androidx.activity.OnBackPressedCallback
import id_.norrilor.android.R

/**
 * Passing true enables the callback at once; a target whose type doesn't match kind throws
 * ClassCastException at the cast.
 */
class BackPressCallback(
    private val target: Any,
    private val kind: Int,
) : OnBackPressedCallback(true) {
    /** The requirements step passes no kind: its branch is 0. */
    constructor(target: RequirementsFragment) : this(target, 0)


    override fun handleOnBackPressed() {
        when (kind) {
            0 -> (target as RequirementsFragment).showConfirmationDialog(
                message = (target as RequirementsFragment).getString(
                    R.string.confirmation_exit_join_form2
                ),
                positive = "Iya",
                negative = "Batal",
                onConfirm = ResetFilterAction(target)
            )

            else -> (target as AnimatorSet).start()
        }
    }
}
