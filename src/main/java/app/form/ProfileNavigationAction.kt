/*
 * Holds two zero-argument callbacks chosen by branch, each casting owner to the fragment it
 * expects. Branch 0 marks the edit-profile form busy by showing the loading indicator and
 * disabling the submit button. Any other branch opens the profile detail activity from a search
 * screen.
 */
package app.form

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.menu.LoadingIndicator
import app.profile.ui.SearchFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity

class ProfileNavigationAction(
    private val owner: BaseFragment,
    private val branch: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (branch) {
            0 -> {
                val fragment = owner as EditProfileFragment
                LoadingIndicator.showDialog(fragment.activity as AppCompatActivity)
                fragment.binding!!.button.isEnabled = false
                Unit
            }
            else ->
                (owner as SearchFragment).startActivity(
                    Intent(
                        owner.activity,
                        ProfileDetailActivity::class.java
                    )
                )
        }
}
