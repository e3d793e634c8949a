/*
 * Runs one of three click actions picked by the selector, each casting the target to the screen
 * type that action expects; a target of any other type makes the cast throw ClassCastException.
 */
package app.ministry4

import android.content.Intent
import android.view.View
import app.fragments.audio.FavouritesFragment
import app.home.HomeContentType
import app.injection.NewsListFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.home.content.ContentFilterActivity
import id_.norrilor.android.feature.resources.ResourcesActivity

// The selector decides which screen's click handler this listener runs.
class ActionClickListener2(private val target: BaseFragment, private val selector: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                (target as AssignmentFormFragment).viewModel.replacementKindInput.value =
                    AssignmentFormFragment.ReplacementKind.TRANSFER
            }

            1 -> (target as FavouritesFragment).let {
                (it.activity as ResourcesActivity).setShowDelete(false)
                val activity = it.activity as ResourcesActivity
                // An audio without an id becomes -1 and a null list becomes empty, so the player
                // always gets a list.
                val ids = it.viewModel.audiosData?.map { audio -> audio.id ?: -1 } ?: arrayListOf()
                activity.openAudioPlayer(null, null, ArrayList(ids))
            }

            else -> (target as NewsListFragment).let {
                Intent(
                    it.activity,
                    ContentFilterActivity::class.java
                ).apply {
                    // The current selection and the card content type go to the filter screen,
                    // which is started with request code 1 so its result can be matched.
                    putExtra("selected", it.viewModel.selection.selectedIds())
                    putExtra("type", HomeContentType.CARD)
                }.let { intent -> it.startActivityForResult(intent, 1) }
            }
        }
    }
}
