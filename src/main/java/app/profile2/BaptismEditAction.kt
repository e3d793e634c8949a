package app.profile2

import android.os.Bundle
import app.profile2.CardListFragment as ProfileFragment
import feature.baptism.EditBaptismFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Date

/** The baptism card's edit tap on the profile: opens the baptism form with the user's current baptism. */
class BaptismEditAction(
    private val userId: Int?,
    private val church: String?,
    private val city: String?,
    private val date: Date?,
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        val screen = EditBaptismFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", EditBaptismFragment.Data(userId ?: -1, church ?: "", city ?: "", date))
            }
        }
        ScreenNavigator.replaceScreen(fragment.navigationController, screen, false)
    }
}
