package action

import app.account.edit.EditAccountFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The edit action of a profile card. Kind 1 is the account card (e-mail, phone, password): it
 * opens the account editor (EditAccountFragment).
 */
class EditAction(private val fragment: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> ScreenNavigator.replaceScreen(fragment.navigationController, EditAccountFragment())
        }
    }
}
