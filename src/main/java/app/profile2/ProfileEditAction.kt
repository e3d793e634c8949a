package app.profile2

import app.family.EditFamilyFragment
import app.profile2.CardListFragment as ProfileFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/** The family card's edit tap on the profile: opens the family editor. */
class ProfileEditAction(
    private val fragment: ProfileFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() {
        ScreenNavigator.replaceScreen(fragment.navigationController, EditFamilyFragment(), false)
    }
}
