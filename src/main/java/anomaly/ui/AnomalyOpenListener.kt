/*
 * Acts as the row click listener for two adapters and picks its path by type. Type 0 expects an
 * AnomalyAdapter with a SmallGroupAnomaly, and any other value expects a ProgramTicketAdapter with
 * a ProgramTicket; a mismatch fails at the cast. The anomaly path reads the role from the
 * fragment's view model and may open the small group dashboard, while the ticket path opens the
 * seating screen for a breakout and attendance. Both paths replace the current screen through
 * ScreenNavigator.
 */
package anomaly.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.smallgroup5.SmallGroupDashboardFragment
import app.ticket.ProgramTicketAdapter
import id_.norrilor.android.data.model.ProgramTicket
import id_.norrilor.android.data.model.SmallGroupAnomaly
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator
import seating.ui.ViewSeatingFragment

class AnomalyOpenListener(private val owner: RecyclerView.Adapter<*>, private val item: Parcelable, val type: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val adapter = owner as AnomalyAdapter
                val screen = adapter.fragment
                val anomaly = item as SmallGroupAnomaly
                val roleId = screen.viewModel.roleId
                when {
                    // Roles 5 and 4 do nothing, and so does any role other than 3. Role 3
                    // navigates only when isMember is explicitly false, not null.
                    roleId == 5 || roleId == 4 -> {}
                    roleId == 3 && screen.viewModel.isMember == false -> {
                        // The anomaly's own id is passed as the small group id, and -1 marks no
                        // member.
                        val id = anomaly.id ?: -1
                        val role = SmallGroupRole.Leader
                        // Shadows the listener's type property; this value is the role id, sent as
                        // intent_role_id.
                        val type = screen.viewModel.roleId
                        val dest = Bundle()
                            .apply {
                                putInt("small_group_id", id)
                                putInt("small_group_member_id", -1)
                                putSerializable("intent_role", role)
                                putInt("intent_role_id", type ?: -1)
                            }

                        val fragment = SmallGroupDashboardFragment().apply {
                            arguments = dest
                        }

                        ScreenNavigator.replaceScreen(
                            screen.navigationController,
                            fragment
                        )
                    }
                }
            } else -> {
                val adapter = owner as ProgramTicketAdapter
                val screen = adapter.actions
                val ticket = item as ProgramTicket
                // The view model's course breakouts take priority, and the ticket's program is
                // used only when that chain is null; get(0) throws on an empty list.
                val breakout = screen.viewModel.course2?.breakouts?.get(0) ?: ticket.program?.breakouts?.get(0)
                // Null when the ticket has no attendance list; an empty list throws.
                val attendance = ticket.programTicketAttendances?.get(0)
                val dest = Bundle().apply {
                        putParcelable("program_breakout", breakout)
                        putParcelable("attendance", attendance)
                }

                val fragment = ViewSeatingFragment().apply {
                    arguments = dest
                }

                ScreenNavigator.replaceScreen(screen.navigationController, fragment)
            }
        }
    }
}
