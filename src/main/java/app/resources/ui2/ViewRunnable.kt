/*
 * Runs one of three tasks chosen by action, casting target and arg differently for each. Action 0
 * sets up the description's See More toggle from its laid-out line count. Action 1 removes a
 * subscription from both b and c of a q_2. Any other action runs target and reports an Exception
 * from it to the outer of the Worker passed as arg.
 */
package app.resources.ui2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ui2.MulticastEventsHandler as q_2

class ViewRunnable(
    val action: Int, val target: Any, val arg: Any,
) : Runnable {
    override fun run() {
        when (action) {
            // Here target is the description view and arg is its PodcastFragment.
            0 -> {
                val textView = target as AppCompatTextView
                val tabFragment = arg as PodcastFragment
                // The toggle is only offered for descriptions longer than three lines
                if (textView.getLineCount() > 3) {
                    tabFragment.binding!!.tvResourcesPodcastDescSeeMore.setVisibility(View.VISIBLE)

                    // Only the collapsed state clamps to three lines, so running this again while
                    // expanded keeps the full text.
                    if (tabFragment.initialized != true) {
                        textView.setMaxLines(3)
                    }

                    // The label follows the current state, so it always reads as the action the
                    // next click will take.
                    val description = if (tabFragment.initialized != true) "See More" else "See Less"
                    tabFragment.binding!!.tvResourcesPodcastDescSeeMore.setText(description)
                    tabFragment.binding!!.tvResourcesPodcastDescSeeMore.setOnClickListener(DescriptionToggleListener(tabFragment, textView))
                } else {
                    // A description of three lines or fewer needs no toggle.
                    tabFragment.binding!!.tvResourcesPodcastDescSeeMore.setVisibility(View.GONE)
                }
            }

            1 -> {
                val multicastEventsHandler = target as q_2
                val multicastEventsHandlerSubscription = arg as q_2.Subscription
                multicastEventsHandler.b.remove(multicastEventsHandlerSubscription)
                multicastEventsHandler.c.remove(multicastEventsHandlerSubscription)
            }

            else -> {
                val runnable = target as Runnable
                // Only Exception is caught, so any other Throwable from the task propagates out of
                // run.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    // arg is cast only when the task fails, so a wrong type in arg surfaces only
                    // then.
                    val lifecycleHandler = arg as ErrorReportingExecutor.Worker
                    lifecycleHandler.outer.onError(e)
                }
            }
        }
    }
}
