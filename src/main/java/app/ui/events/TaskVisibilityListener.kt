/*
 * Serves as two kinds of callback, and the caller decides which. As a ListenerSet event it hands
 * target, as a CueGroup, to a Player.Listener's onCues. As a task completion listener it treats
 * target as a PlayerFragment and shows or hides its progressView based on the task result. target
 * must match the type that the role in use expects.
 */
package app.ui.events

import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.resources.player.PlayerFragment

class TaskVisibilityListener(@JvmField val target: Any?) :
    OnCompleteListener<Any?>,
    ListenerSet.Event<Any?> {
    override fun invoke(input: Any) {
        val listener = input as Player.Listener

        listener.onCues(target as CueGroup)
    }

    override fun onComplete(task: Task<Any?>) {
        val fragment = target as PlayerFragment

        val progress = fragment
            .binding!!
            .progressView
        // progressView shows while the task is unsuccessful and hides once it succeeds.
        if (!task.isSuccessful) {
            progress
                .visibility = View.VISIBLE
        } else {
            progress
                .visibility = View.GONE
        }
    }
}
