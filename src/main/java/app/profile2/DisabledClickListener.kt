package app.profile2

import android.view.View

/** Set on the resend text while its countdown runs: taps do nothing until the timer finishes. */
class DisabledClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
