/*
 * Handles the system back press for one of two fragment kinds, chosen by kind. For kind 0 it asks
 * for confirmation through a dialog instead of leaving. Otherwise it reports RESULT_OK to the
 * owner's target fragment and then lets the activity carry out the normal back action.
 */
package app.ministry5

import id_.norrilor.android.R
import android.app.Activity
import androidx.activity.OnBackPressedCallback
import app.files3.FilesFragment
import app.ministry.ui.FragmentActionCallback
import app.ui.BaseFragment

/**
 * kind selects the owner's type: 0 expects AssistMePositionsFragment, anything else FilesFragment. A
 * mismatched owner throws on the cast.
 */
internal class BackPressedCallback<T : BaseFragment>(
    private val owner: T,
    private val kind: Int,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when(kind) {
            0 -> {
                val fragment = owner as AssistMePositionsFragment
                fragment.showConfirmationDialog(
                    message = fragment.getString(R.string.assistme_exit_title),
                    positive = "Iya",
                    negative = "Batal",
                    onConfirm = FragmentActionCallback(fragment, 2)
                )
            }
            else -> {
                val fragment = owner as FilesFragment
                val targetFragment = fragment.targetFragment
                if (targetFragment != null) {
                    targetFragment.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, null)
                }

                // Disabling first stops the dispatcher from routing the following onBackPressed
                // call straight back into this callback, which would otherwise repeat without end.
                isEnabled = false
                fragment.activity?.onBackPressed()
            }
        }
    }
}
