package app.artist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import id_.norrilor.android.R

/** The artist screen's navigation actions, as Safe Args generates them. */
class SpeakerFragmentDirections private constructor() {
    companion object {
        fun speakerToMarkdownAction(): NavDirections = ActionOnlyNavDirections(R.id.speaker_to_markdown_action)
    }
}
