package app.profile2

import android.os.Bundle
import app.inject.ProfileFragment
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlin.jvm.internal.Ref

/**
 * The preferred-service card's edit tap on the profile: opens the service form with the user's
 * stored services; isCampusEmpty (set while the card was filled) tells it there is none yet.
 */
class CampusEditAction(
    private val userId: Int?,
    private val user: User,
    private val isCampusEmpty: Ref.BooleanRef,
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        val screen = ChurchServiceEditFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", ChurchServiceEditFragment.Data(userId ?: -1, user.userCampusServices))
                putBoolean("is_empty", isCampusEmpty.element)
            }
        }
        ScreenNavigator.replaceScreen(fragment.navigationController, screen, false)
    }
}
