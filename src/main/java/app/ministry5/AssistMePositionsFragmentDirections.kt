package app.ministry5

import android.os.Bundle
import androidx.navigation.NavDirections
import id_.norrilor.android.R

/** The position step's navigation action, as Safe Args generates it. */
class AssistMePositionsFragmentDirections private constructor() {
    /** To the description screen, with the position's name as title and the Markdown description. */
    private data class NewActionDescription(val title: String?, val description: String?) : NavDirections {
        override fun getActionId(): Int = R.id.new_action_description

        override fun getArguments(): Bundle = Bundle().apply {
            putString("title", title)
            putString("description", description)
        }
    }

    companion object {
        fun newActionDescription(title: String?, description: String?): NavDirections = NewActionDescription(title, description)
    }
}
