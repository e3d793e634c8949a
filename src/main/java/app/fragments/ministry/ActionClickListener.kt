/*
 * Routes a click to one of two screens, chosen by the integer type. Type 0 treats the adapter as a
 * MinistryInviteAdapter and the payload as a MinistryRequest, and opens MinistryActivity in its
 * decline mode. Any other type treats them as a ParticipantAdapter and a
 * ProgramFacilitatorParticipant, and swaps in a DetailFragment. The casts are unchecked, so a type
 * that does not match its adapter and payload throws ClassCastException on click.
 */
package app.fragments.ministry

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.course.DetailFragment
import app.course.ParticipantAdapter
import id_.norrilor.android.data.model.MinistryRequest
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant
import id_.norrilor.android.feature.common.ScreenNavigator
import norrilor.android.feature.ministry.MinistryActivity
import norrilor.android.feature.ministry.MinistryActivity.MinistryType

class ActionClickListener(
    private val target: RecyclerView.Adapter<*>,
    private val payload: Parcelable,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> with(target as MinistryInviteAdapter) {
                val inbox = payload as MinistryRequest
                // Missing ids are sent as -1 rather than null, so the intent always carries Ints;
                // a request with id 42 and no userInboxId opens with requestId 42 and inboxId -1.
                val actionId = inbox.id ?: -1
                val inboxId = inbox.userInboxId ?: -1
                fragment.startActivity(
                    MinistryActivity.intentFor(
                        fragment.requireContext(),
                        requestId = actionId,
                        inboxId = inboxId,
                        type = MinistryType.DECLINE
                    )
                )
            }
            else -> with(target as ParticipantAdapter) {
                val participant = payload as ProgramFacilitatorParticipant
                // Only the exact lowercase string "pending" selects the transferred view; any
                // other value, null included, gets the plain detail view.
                val action = if (participant.transferStatus == "pending") {
                   DetailFragment.ViewType.TRANSFERED
                } else DetailFragment.ViewType.DETAIL
                // The participant and its view type travel as fragment arguments under the keys
                // "participant" and "view_type".
                val bundle = Bundle().apply {
                    putParcelable("participant", participant)
                    putSerializable("view_type", action)
                }
                ScreenNavigator.replaceScreen(fragment.requireBaseActivity(), DetailFragment().apply {
                    arguments = bundle
                }, false)
            }
        }
    }
}
