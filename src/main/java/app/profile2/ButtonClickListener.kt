package app.profile2

import android.os.Bundle
import android.view.View
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The profile header's edit button: opens the photo and name form (ProfilePictureFragment) with
 * the user's id, name and photo as the profile shows them.
 */
class ButtonClickListener(
    private val userId: Int?,
    private val name: String?,
    private val photoUrl: String?,
    private val fragment: CardListFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val screen = ProfilePictureFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", ProfilePictureFragment.Data(userId ?: -1, name.orEmpty(), photoUrl.orEmpty()))
            }
        }
        ScreenNavigator.replaceScreen(fragment.navigationController, screen, false)
    }
}
