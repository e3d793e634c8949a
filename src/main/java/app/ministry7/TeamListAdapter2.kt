/*
 * Lists ministry teams as footer cards, each showing the team name, its leaders' names and its
 * member count. submitList replaces the whole backing list and redraws every row. Tapping a card
 * records the team in the members fragment's view model, clears the chosen leader, and navigates
 * to the user teams screen with the ministry and member details.
 */
package app.ministry7

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FooterCardBinding
import id_.norrilor.android.data.model.MinistryTeam

/**
 * Holds the fragment itself so row clicks can reach its view model and nav controller.
 */
class TeamListAdapter2(private val listener: MinistryMembersFragment) :
    RecyclerView.Adapter<TeamListAdapter2.TeamViewHolder>() {
    val teams: ArrayList<MinistryTeam> = ArrayList()

    /** Shows these teams in place of the earlier ones. */
    fun submitList(list: List<MinistryTeam>) {
        teams.clear()
        teams.addAll(list)
        // Redraws every row, since the list is swapped wholesale rather than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return teams.size
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val team = teams[position]

        val title = team.name

        // Leaders Ann and Ben give "Ann, Ben"; a team with no leader list leaves this null, which
        // is shown as empty text.
        val subtitle = team.ministryTeamLeaders?.map {
            it.ministryMember?.user?.fullName
        }?.joinToString(", ")

        // A missing count is shown as 0.
        val assignmentCount = team.ministryTeamMembersCount ?: 0

        holder.binding.apply {
            footerText.text = "$assignmentCount"
            titleText.text = title
            subtitleText.text = subtitle ?: ""

            rootLayout.setOnClickListener {
                listener.viewModel.selectedTeam = team
                // Cleared on every team tap, so no leader picked under an earlier team stays
                // selected.
                listener.viewModel.selectedLeader = null

                listener.findNavController().navigate(R.id.action_membersFragment_to_userTeamsFragment, Bundle().apply {
                    putString(INTENT_MINISTRY_NAME, listener.viewModel.ministryName)
                    putString(INTENT_MINISTRY_MEMBER_NAME, listener.viewModel.member?.user?.fullName)
                    putString(INTENT_MINISTRY_MEMBER_EMAIL, listener.viewModel.member?.user?.email)
                    // Sends -1 when the view model holds no member.
                    putInt(INTENT_MINISTRY_MEMBER_ID, listener.viewModel.member?.id ?: -1)
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        // Inflated without attaching, because the RecyclerView adds the row to the parent itself.
        val binding = LayoutInflater.from(parent.context).inflate(R.layout.footer_card, parent, false).let {
            FooterCardBinding.bind(it)
        }

        return TeamViewHolder(binding)
    }

    inner class TeamViewHolder(val binding: FooterCardBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
