/*
 * Invoked with no arguments, this runs one of three follow-up actions picked by kind. Kind 0
 * closes the personal-info screen and may open the family editor, kind 1 restarts the main
 * activity for a new user, and any other kind closes a transition detail screen. The target must
 * be the fragment type its kind expects, or the cast throws.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import app.family.EditFamilyFragment
import app.nextgen4.TransitionDetailFragment
import app.signup.ConfirmDialogFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.app.MainActivity
import java.util.Locale

class FormActionCallback(
    private val target: BaseFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as EditPersonalInfoFragment).requireActivity()
                    .supportFragmentManager.popBackStack()
                    // A null status becomes an empty string and falls to the else branch, so
                    // nothing opens. Matching ignores case: "Married" and "SINGLE PARENT" both
                    // open the family editor.
                    when (target.viewModel.maritalStatus?.lowercase(Locale.ROOT) ?: "") {
                    "married", "single parent" -> {
                        val arguments = Bundle()
                        // This runs after the pop above and opens the family editor with an empty
                        // arguments bundle, without adding it to the back stack.
                        target.navigationController.replaceScreen(
                            EditFamilyFragment().apply { this.arguments = arguments },
                            addToBackStack = false
                        )
                    }
                    else ->
                    {}
                }
            }
            1 -> {
                val f = target as ConfirmDialogFragment
                // NEW_TASK together with CLEAR_TASK drops the task's existing activities, so
                // MainActivity starts alone with new_user set to true.
                f.startActivity(
                    Intent(f.context, MainActivity::class.java)
                        .putExtra("new_user", true)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            else -> {
                (target as TransitionDetailFragment).requireActivity()
                    .supportFragmentManager.popBackStack()
            }
        }
    }
}
