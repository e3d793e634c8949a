package app.profile2

import android.os.Bundle
import app.profile2.CardListFragment as ProfileFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/** The education card's edit tap on the profile: opens the education form with the user's level and field. */
class EducationEditAction(
    private val userId: Int?,
    private val level: String?,
    private val field: String?,
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        val screen = EditEducationFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", EditEducationFragment.Data(userId ?: -1, level, field))
            }
        }
        ScreenNavigator.replaceScreen(fragment.navigationController, screen, false)
    }
}
