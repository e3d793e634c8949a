package app.coroutines

import app.program.CompanionRegisterFragment
import app.util3.formatTime12
import java.util.Calendar

/**
 * The companion form's clock: started from the server time when the pre-form loads, each tick adds
 * one second, shows the time in the subtitle and reposts itself after 1000 ms (as CountdownTicker
 * does for the question form).
 */
class DeferredRunnable(
    val calendar: Calendar,
    val fragment: CompanionRegisterFragment
) : Runnable {
    override fun run() {
        calendar.add(Calendar.SECOND, 1)
        fragment.binding!!.subtitleText.text = calendar.time.formatTime12()
        fragment.analyticsHandler.postDelayed(this, 1000L)
    }
}
