/*
 * Click listener whose kind picks the action: kind 0 pauses the parent HomeFragment's audio
 * player, if there is one, from inside an AudioPlayerFragment, and any other kind sets a course
 * item's selected value to the opposite of its selected state, with null read as unselected.
 */
package app.ui.events

import android.view.View
import app.ministry.assignment2.CourseItemView

class ClickHandler2(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val _this = target as AudioPlayerFragment
                val p0 = _this.parentFragment as HomeFragment
                p0.audioPlayer?.pause()
            }

            else -> {
                val _this = target as CourseItemView
                _this.selectedLive.value = (_this.selectedState.value != true)
            }
        }
    }
}
