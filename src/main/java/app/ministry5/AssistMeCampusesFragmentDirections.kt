package app.ministry5

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import id_.norrilor.android.R

/** The campus step's navigation action, as Safe Args generates it. */
class AssistMeCampusesFragmentDirections private constructor() {
    companion object {
        fun actionAssistMeFragment2ToMinistryListFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_assistMeFragment2_to_ministryListFragment2)
    }
}
