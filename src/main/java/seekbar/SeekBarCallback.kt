package seekbar

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * An IndicatorSeekBar listener that reacts to the user's drag only: [onStartTracking] when the drag
 * starts, [onProgressChanged] with the bar when it ends. Progress ticks while dragging are ignored.
 */
interface SeekBarCallback : OnSeekChangeListener {
    fun onProgressChanged(seekBar: IndicatorSeekBar?)

    fun onStartTracking()

    override fun onSeeking(seekParams: SeekParams?) {
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) = onStartTracking()

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) = onProgressChanged(seekBar)
}
