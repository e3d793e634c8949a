package app.profile2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import id_.norrilor.android.R

/** The navigation graph's global actions, as Safe Args writes them. */
object NavGraphDirections {
    fun actionToProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_to_profile)
}
