/*
 * Advances the fragment's calendar one second, shows it as 12-hour time in the subtitle, and
 * reposts itself every second.
 */
package app.program

import app.util3.formatTime12
import java.util.Calendar

class CountdownTicker(
    val calendar: Calendar,
    val fragment: QuestionFormFragment
) : Runnable {
    override fun run() {
        calendar.add(Calendar.SECOND, 1)
        fragment.binding!!.subtitleText.text = calendar.time.formatTime12()
        fragment.handler?.postDelayed(this, 1000L)
    }
}
