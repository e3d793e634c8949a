/*
 * Dispatches clicks for four unrelated views by kind and casts the stored target to the type each
 * kind needs. The kind constants are public so callers can build matching listeners, and any other
 * kind hides the ticket list's root view.
 */
package app.ui.events

import android.view.View
import app.ministry.assignment2.MinistryMemberView
import app.ticket.TicketListFragment
import id_.norrilor.android.feature.common.form.DateFormField

class HomeClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            KIND_AUDIO_SKIP_NEXT -> {
                val sheet = target as AudioPlayerSheet
                val parent = sheet.parentFragment
                val homeFrag = parent as HomeFragment
                val muted = false
                homeFrag.skipTrack(muted)
            }

            KIND_MINISTRY_CHECKED -> {
                val view = target as MinistryMemberView
                val value = view.checkedState
                // Flips the state by writing true unless checkedLiveData currently holds true, so
                // a null value also becomes true; the member read and the member written are
                // different.
                value.setValue(view.checkedLiveData.getValue() != true)
            }

            KIND_DATE_PICKER -> {
                DateFormField.showDatePickerDialog(target as DateFormField)
            }

            else -> {
                val it = (target as TicketListFragment).binding!!
                it.rootView.visibility = View.GONE
            }
        }
    }

    companion object {
        const val KIND_AUDIO_SKIP_NEXT = 0
        const val KIND_MINISTRY_CHECKED = 1
        const val KIND_DATE_PICKER = 2
    }
}
