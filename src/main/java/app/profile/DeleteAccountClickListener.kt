package app.profile

import android.view.View
import app.account.edit.EditAccountFragment
import id_.norrilor.android.feature.common.ScreenNavigator
/**
 * Settings' delete-account row: opens the account screen, which asks for the code
 * (DeleteAccountFragment) before the account is deleted. kind 0 is the Settings screen, its only caller.
 */
class DeleteAccountClickListener(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.requireActivity() as ScreenNavigator).replaceScreen(EditAccountFragment())
    }
}
