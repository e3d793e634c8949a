/*
 * Dispatches clicks for five screens by action code: 0 opens search from home, 1 jumps from the
 * audio player to the first artist's page, 2 switches the search screen's tab, 3 asks for
 * confirmation before transferring a small group member, and any other code either opens the
 * NextGen screen or asks the view model to update NextGen. Each branch casts the fragment to the
 * type it expects.
 */
package app.ui.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.inject.fragment.NextGenFragment
import app.nextgen.ui.NextGenListFragment
import app.resources.player.AudioPlayerFragment
import app.resources.player.AudioPlayerFragment2
import app.resources.player.ProgressTicker
import app.smallgroup5.ConfirmDismissClickListener
import app.smallgroup5.DismissClickListener
import app.smallgroup5.TransferMemberFragment
import app.ministry7.ReasonSubmitHandler
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity
import id_.norrilor.android.feature.search.SearchActivity
import app.profile.ui.SearchFragment
import kotlinx.coroutines.launch

class TransferClickListener(val action: Int, val fragment: Fragment)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                fragment as HomeFragment
                val intent = Intent(fragment.activity, SearchActivity::class.java)
                fragment.startActivity(intent)
            }

            1 -> {
                fragment as AudioPlayerFragment2
                // Only the first artist is used. An artist list that is present but empty skips
                // the artist navigation.
                val artistId = fragment.audio?.audioArtists?.firstOrNull()?.artist?.id
                if (artistId != null) {
                    // The artist page is opened through the mini player's activity, so nothing is
                    // opened when no player fragment is attached to the activity.
                    val activity = fragment.activity as ResourcesActivity
                    val playerFragment = activity.playerFragment
                    if (playerFragment != null && playerFragment.isAdded) {
                        val miniPlayer: AudioPlayerFragment? = activity.playerFragment
                        if (miniPlayer != null) {
                            (miniPlayer.activity as ResourcesActivity).openArtist(artistId)
                            // Removing the ticker callback stops the progress updates posted on
                            // the mini player's handler before it is dismissed.
                            val ticker: ProgressTicker? = miniPlayer.progressTicker
                            if (ticker != null) {
                                miniPlayer.handler.removeCallbacks(ticker)
                            }
                            miniPlayer.dismiss()
                        }
                    }
                }

                // The full player is dismissed even when no artist was found.
                fragment.dismiss()
            }

            2 -> {
                fragment as SearchFragment
                fragment.updateTabSelection(5)
            }

            3 -> {
                fragment as TransferMemberFragment
                // Pressing Yes passes control to ReasonSubmitHandler with code 1 through
                // ConfirmDismissClickListener; Cancel is wired to a DismissClickListener.
                val reasonSubmitHandler = ReasonSubmitHandler(fragment, 1)
                // requireContext throws if the fragment is not attached at the time of the click.
                val context: Context = fragment.requireContext()
                val builder = MessageDialog.Builder(context)
                builder.title = "Transfer Member"
                builder.message = "Are you sure you want to transfer this member?"
                val confirmListener = ConfirmDismissClickListener(reasonSubmitHandler)
                builder.positiveText = "Yes"
                builder.positiveListener = confirmListener
                val cancelListener = DismissClickListener()
                builder.negativeText = "Cancel"
                builder.negativeListener = cancelListener
                builder.show()
            }

            else -> {
                fragment as NextGenListFragment
                // When the id is null, the click does nothing at all.
                val nextGenId = fragment.viewModel.nextGenId?.toInt()
                if (nextGenId != null) {
                    // Only an isNextGen of exactly true opens the screen; false or null launches
                    // updateNextGen in the view model's scope instead.
                    if (fragment.viewModel.isNextGen == true) {
                        // A missing profile sends user_id -1, and a missing showRequestCard sends
                        // false.
                        val userId = fragment.viewModel.userProfile?.userId ?: -1
                        val isParentHasSmallGroup = fragment.viewModel.showRequestCard ?: false
                        val bundle = Bundle().apply {
                            putInt("next_gen_id", nextGenId)
                            putInt("user_id", userId)
                            putBoolean("is_parent_has_smallgroup", isParentHasSmallGroup)
                        }
                        val newFragment = NextGenFragment().apply {
                            arguments = bundle
                        }
                        ScreenNavigator.replaceScreen(fragment.navigationController, newFragment, false)
                    } else {
                        val nextGenViewModel = fragment.viewModel
                        nextGenViewModel.viewModelScope.launch {
                            nextGenViewModel.updateNextGen()
                        }
                    }
                }
            }
        }
    }
}
