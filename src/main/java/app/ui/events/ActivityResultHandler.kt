/*
 * Routes one result to one of three screens, chosen by kind: 0 shows HomeFragment's greeting, 1
 * syncs ResourcesActivity's play and pause buttons, player fragment and progress updates, and any
 * other value fills DevotionActivity's filter options. The class is both a function and a LiveData
 * Observer, and onChanged only forwards to invoke, so both paths run the same code. target is cast
 * to the screen that matches kind, so a mismatched pair throws ClassCastException. invoke always
 * returns Unit.
 */
package app.ui.events

import androidx.lifecycle.Observer
import app.response.GreetingsResponse
import app.response.ContentCategoryResponse
import app.resources.player.ProgressUpdater
import id_.norrilor.android.data.model.FilterOption
import id_.norrilor.android.feature.devotion.DevotionActivity
import id_.norrilor.android.feature.resources.ResourcesActivity
import android.view.View
import android.widget.Toast
import app.menu.Resource2

class ActivityResultHandler(
    val target: Any,
    val kind: Int
      // Case 0 -> HomeFragment greeting
      // Case 1 -> ResourcesActivity
      // Case 2 -> DevotionActivity filter
) : (Any?) -> Any?, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(result: Any?): Any? {
        when (kind) {
            // Greeting text in HomeFragment
            0 -> { val it = result as Resource2<Any?>; when {
                it is Resource2.Loading -> {}
                it is Resource2.Success -> {
                    val greetings = (it.data as GreetingsResponse?)?.greetings
                    // Only a Success whose response has non-null greetings shows a message, with
                    // false as the second argument.
                    greetings?.let { (target as HomeFragment).showMessage(it, false) }
                }
                it is Resource2.Error -> {}
            } }
            // Playing state in ResourcesActivity
            1 -> { val it = result as Boolean
                val activity = target as ResourcesActivity
                // A null flag counts as off. It is cleared before restarting, so one result
                // restarts playback only once.
                if (activity.viewModel.isPlaying == true) {
                    activity.viewModel.isPlaying = false
                    activity.restartPlayback()
                }
                // The player fragment is updated only while it is added. Its playbackPosition is
                // copied only when both player and currentPosition are non-null; otherwise it
                // keeps its old value.
                if (activity.playerFragment?.isAdded == true) {
                    activity.playerFragment?.apply {
                        activity.player?.currentPosition?.let { playbackPosition = it }
                        playingState.setValue(it)
                    }
                }
                if (it) {
                    activity.binding.playButton.visibility = View.GONE
                    activity.binding.pauseButton.visibility = View.VISIBLE
                } else {
                    activity.binding.playButton.visibility = View.VISIBLE
                    activity.binding.pauseButton.visibility = View.GONE
                }
                // Any queued updater is removed before a new one is posted, so repeated true
                // results leave one updater from this path running, not a growing chain. A false
                // result only removes it.
                if (it) {
                    activity.progressUpdater?.let { activity.handler.removeCallbacks(it) }
                    activity.progressUpdater = ProgressUpdater(activity)
                    activity.handler.post(activity.progressUpdater!!)

                } else {
                    activity.progressUpdater?.let { activity.handler.removeCallbacks(it) }
                }
            }
            // Filter categories in DevotionActivity
            else -> { val it = result as Resource2<Any?>; when {
                it is Resource2.Loading -> {}
                it is Resource2.Success -> {
                    val selectedData: MutableList<FilterOption> = mutableListOf()
                    (it.data as ContentCategoryResponse?)?.informationCategories?.map {
                        selectedData.add(
                                FilterOption(
                                        it.categoryId2!!,
                                        it.categoryName2.toString()
                                )
                        )
                    }

                    with (target as DevotionActivity) {
                        viewModel.apply {
                            dateTextLiveData.setValue("Filter")
                            // The options are copied into a new ArrayList, so later changes to
                            // selectedData are not seen by observers.
                            filterSheet.optionsLiveData.setValue(ArrayList(selectedData))
                        }
                    }
                }
                // An Error shows the throwable's message as a short toast.
                it is Resource2.Error -> (target as DevotionActivity)
                        .run { Toast.makeText(this, it.throwable.message, Toast.LENGTH_SHORT).show() }
            } }
        }
        return Unit
    }
}
