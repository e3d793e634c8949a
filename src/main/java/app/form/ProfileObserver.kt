/*
 * Holds one-argument observers chosen by branch. Branch 0 copies a string into the edit-profile
 * info label, hides the label when the string is blank and relays out the container. Any other
 * branch stores a User's username on the members screen's view model.
 */
package app.form

import android.view.View
import app.members.MembersFragment
import app.text.StringUtils
import app.ui.BaseFragment
import id_.norrilor.android.data.model.User

class ProfileObserver(
    private val owner: BaseFragment,
    private val branch: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        when (branch) {
            0 -> {
                val text = p1 as String?
                val fragment = owner as EditProfileFragment
                fragment.binding!!.infoText.text = text
                // Hide the label when there is nothing to show
                if (StringUtils.isBlank(text!!)) {
                    fragment.binding!!.infoText.visibility = View.GONE
                } else {
                    fragment.binding!!.infoText.visibility = View.VISIBLE
                }
                fragment.binding!!.container.requestLayout()
                Unit
            }
            else -> {
                val user = p1 as User
                (owner as MembersFragment).viewModel.username = user.username
                Unit
            }
        }
}
