/*
 * Packs several zero-argument callbacks into one class. branch picks the body, and owner is cast
 * to the fragment type that body needs, so a mismatched pair throws ClassCastException.
 */
package app.form

import android.app.Activity
import app.data.dao.AppPreferences
import app.menu.LoadingIndicator
import app.ministry6.MinistryProfileFragment
import app.signup2.CameraFragment
import app.ui.BaseFragment
class ActionCallback(
    private val owner: BaseFragment,
    private val branch: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (branch) {
            0 -> {
                // Reverses ProfileNavigationAction branch 0: it hides the loading indicator and
                // re-enables the submit button once the check stops.
                LoadingIndicator.dismiss()
                (owner as EditProfileFragment).binding!!.button.isEnabled = true
                Unit
            }
            1 -> {
                val ctx = owner as MinistryProfileFragment
                // Report success to the fragment that opened this one, then close it
                val target = ctx.targetFragment
                target?.onActivityResult(ctx.targetRequestCode, Activity.RESULT_OK, null)
                ctx.requireActivity().supportFragmentManager.popBackStack()
                Unit
            }
            else ->
                AppPreferences.Companion.getInstance(
                    (owner as CameraFragment).requireContext()
                )
        }
}
