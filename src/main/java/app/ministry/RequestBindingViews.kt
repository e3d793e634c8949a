package app.ministry

import android.widget.LinearLayout
import android.widget.RadioGroup
import app.databinding.ItemAttendeeBinding

/*
 * The leader's reject-request screen (RequestFragment, on ItemAttendeeBinding) under the names
 * its reasons observer reads: the screen's root (loading dots, errors) and the reasons group.
 */
val ItemAttendeeBinding?.clMinistrySgLeaderReject: LinearLayout get() = this!!.root
val ItemAttendeeBinding?.rgReasons: RadioGroup get() = this!!.radioGroup
