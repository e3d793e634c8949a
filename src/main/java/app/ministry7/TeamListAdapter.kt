/*
 * Lists ministry teams as cards showing the team name, the leaders' full names joined by ", ", the
 * member count and a role name. Colour hex strings given to submitList apply to every row. The
 * primary colour fills the accent view. The secondary colour fills the background, or when it is
 * absent the background drawable is tinted with a blend of the primary colour and grey. Tapping a
 * card passes its team to the owning fragment's onTeamDetailSelected.
 */
package app.ministry7

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.MinistryTeamItemBinding
import id_.norrilor.android.data.model.MinistryTeam

class TeamListAdapter(val callback: MinistryMembersFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val teams = arrayListOf<MinistryTeam>()
    /**
     * Kept as strings and parsed with Color.parseColor on each bind. parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    var primaryColor: String? = null
    var secondaryColor: String? = null

    /** Shows these teams, drawn in the ministry's two colours. */
    fun submitList(list: List<MinistryTeam>, nameTextColour: String?, subtitleTextColour: String?) {
        // The colours are stored before notifyDataSetChanged, so the redraw already uses the new
        // ones.
        primaryColor = nameTextColour
        secondaryColor = subtitleTextColour
        teams.clear()
        teams.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return teams.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = MinistryTeamItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeamViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TeamViewHolder
        val item = teams[position]

        val teamName = item.name
        // For example, two leaders named X and Y give "X, Y". A null leader list gives null, which
        // is shown as an empty string below.
        val leaders = item.ministryTeamLeaders?.map { it.ministryMember?.user?.fullName }?.joinToString(", ")
        // A missing count is shown as "0".
        val count = item.ministryTeamMembersCount ?: 0
        val roles = item.ministryTeamMemberRole?.name

        with(holder.binding) {
            nameText.text = teamName
            leadersText.text = leaders ?: ""
            countText.text = count.toString()
            roleText.text = roles

            // This local Int shadows the String field. A null field falls back to the light grey
            // literal.
            val primaryColor = Color.parseColor(primaryColor ?: "#c9c9c9")
            accent.setBackgroundColor(primaryColor)

            if (secondaryColor.isNullOrBlank()) {
                // Without a secondary color, tint the background with a light mix of the primary color
                val outlineColor = ContextCompat.getColor(root.context, R.color.grey)
                // A ratio of 0.2 gives 80% of the primary colour and 20% of the grey resource.
                val color = ColorUtils.blendARGB(primaryColor, outlineColor, 0.2f)
                // SRC_ATOP recolours only the drawable's opaque pixels, so its shape and rounded
                // edges are kept.
                background.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

            } else {
                background.setBackgroundColor(Color.parseColor(secondaryColor!!))
            }
        }

        // The listener is set again on every bind, so a recycled holder captures the team now at
        // this position, not the one it first showed.
        holder.binding.root.setOnClickListener {
            callback.onTeamDetailSelected(item)
        }
    }

    inner class TeamViewHolder(val binding: MinistryTeamItemBinding) : RecyclerView.ViewHolder(binding.root)
}
