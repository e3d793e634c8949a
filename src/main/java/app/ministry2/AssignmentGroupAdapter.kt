/*
 * Shows a list of ministry assignment groups in a RecyclerView, choosing one of three card layouts
 * for each group from its id and type, plus an empty fallback row. The update method replaces the
 * list and the expanded flag, then notifyDataSetChanged makes RecyclerView call getItemViewType,
 * onCreateViewHolder and onBindViewHolder again for each row. Each card lists at most three
 * assignments as AssignmentItemView children and a count of the rest. The card's buttons pass the
 * group's assignment list to methods on callback, so clicks do nothing while callback is null.
 */
package app.ministry2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.AssignedGroupBinding
import app.databinding.OpenGroupBinding
import app.databinding.RootLinearBinding
import app.databinding.UnassignedGroupBinding
import app.util3.formatLongDate
import id_.norrilor.android.data.model.MinistryAssignmentGroup

class AssignmentGroupAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposed as a plain field to Java callers. Every click listener reads it at click time, not
     * at bind time, so it can be set after binding.
     */
    @JvmField var callback: MinistryAssignmentFragment? = null
    /** Empty until update gives it the groups (the list may be measured before they arrive). */
    var groups: ArrayList<MinistryAssignmentGroup> = ArrayList()
    /**
     * Starts false and only update changes it. Only the view type 3 cards read it.
     */
    var expanded: Boolean? = false

    // 0: group with id -1, 1: open, 2: assigned, 3: any other type
    override fun getItemViewType(position: Int): Int {
        // The id check comes first, so a group with id -1 and type "open" still gets view type 0.
        return if (groups[position].id == -1) {
            0
        } else if (groups[position].type?.lowercase() == "open") {
            1
        } else if (groups[position].type?.lowercase() == "assigned") {
            2
        } else {
            3
        }
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View type 0 has no branch here, so its fallback row is left unbound.
        when (getItemViewType(position)) {
            1 -> {
                val data = groups[position]

                val label = data.label
                val type = data.type
                val programCode = data.programCodeName
                // The deadline comes only from the first assignment. An empty or null list, or a
                // null deadlineAt, hides dateText below.
                val deadline = data.ministryAssignments?.firstOrNull()?.deadlineAt?.let { deadline -> formatLongDate(deadline) }
                val data2 = data.ministryAssignments
                val members = data2?.size ?: 0
                // For example, with 5 assignments the container shows 3 items and moreText is
                // shown with "2" as its argument. With 3 or fewer, moreText is hidden.
                val hasMore = (members > 3)
                // With one or no assignments, the first and second buttons show and the third is
                // hidden. With two or more, only the third shows.
                val showButton = (members > 1)

                val vh = (holder as OpenGroupViewHolder).binding

                vh.labelText.text = label
                vh.typeText.text = type
                vh.programCodeText.text = programCode

                // Recycled holders still hold the item views from their previous bind. Without
                // this, items would pile up across binds.
                vh.container.removeAllViews()

                val context = vh.root.context

                data2?.forEachIndexed { index, value ->
                    if (index < 3) {
                        val avi = AssignmentItemView(context)
                        avi.bind(value, hideMember = false)
                        vh.container.addView(avi)
                    }
                }

                vh.moreText.visibility = if (hasMore) View.VISIBLE else View.GONE
                vh.moreText.text = context.getString(R.string.and_more, (members - 3).toString())
                vh.dateText.visibility = if (deadline != null) View.VISIBLE else View.GONE
                vh.dateText.text = context.getString(R.string.open_text, deadline)

                vh.firstButton.visibility = if (showButton) View.GONE else View.VISIBLE
                // Each bind replaces the listener, so a click always acts on the list of the group
                // bound most recently.
                vh.firstButton.setOnClickListener {
                    callback?.respondToAll(data2)
                }

                vh.secondButton.visibility = if (showButton) View.GONE else View.VISIBLE
                vh.secondButton.setOnClickListener {
                    callback?.viewAll()
                }

                vh.thirdButton.visibility = if (showButton) View.VISIBLE else View.GONE
                vh.thirdButton.setOnClickListener {
                    callback?.assignGroup(programCode, type, data2)
                }
            }
            2 -> {
                val data = groups[position]

                val label = data.label
                val type = data.type
                val programCode = data.programCodeName
                val deadline = data.ministryAssignments?.firstOrNull()?.deadlineAt?.let { deadline -> formatLongDate(deadline) }
                val data2 = data.ministryAssignments
                val members = data2?.size ?: 0
                val hasMore = (members > 3)

                val vh = (holder as AssignedGroupViewHolder).binding

                vh.labelText.text = label
                vh.typeText.text = type
                vh.programCodeText.text = programCode

                // Clears child views left from a previous bind of this recycled holder.
                vh.container.removeAllViews()

                val context = vh.root.context

                data2?.forEachIndexed { index, value ->
                    if (index < 3) {
                        val avi = AssignmentItemView(context)
                        avi.bind(value, hideMember = false)
                        vh.container.addView(avi)
                    }
                }

                vh.moreText.visibility = if (hasMore) View.VISIBLE else View.GONE
                vh.moreText.text = context.getString(R.string.and_more, (members - 3).toString())
                vh.dateText.visibility = if (deadline != null) View.VISIBLE else View.GONE
                vh.dateText.text = context.getString(R.string.open_text, deadline)

                // The whole assignment list of this group is passed to removeAssignment, not a
                // single assignment.
                vh.button.setOnClickListener {
                    callback?.removeAssignment(data2)
                }
            }
            3 -> {
                // Unlike the open and assigned cards, which pass hideMember = false, these cards
                // pass the adapter's expanded flag as bind's second argument.
                val signedIn: Boolean? = expanded

                val group = groups[position]

                val label = group.label
                val programCode = group.programCodeName
                val data = group.ministryAssignments
                val members = data?.size ?: 0
                val hasMore = (members > 3)
                // A date is only found when there is exactly one assignment and it has at least
                // one member. In that case, the first member's respondedAt is used. Otherwise
                // dateText is hidden.
                val responseDate = data?.takeIf { list -> list.size == 1 }?.get(0)?.ministryAssignmentMembers?.takeIf { list -> list.isNotEmpty() }?.get(0)?.respondedAt?.let { timestamp -> formatLongDate(timestamp) }

                val vh = (holder as UnassignedGroupViewHolder).binding

                vh.labelText.text = label
                vh.programCodeText.text = programCode

                vh.container.removeAllViews()

                val context = vh.root.context

                data?.forEachIndexed { index, value ->
                    if (index < 3) {
                        val avi = AssignmentItemView(context)
                        avi.bind(value, signedIn)
                        vh.container.addView(avi)
                    }
                }

                vh.moreText.visibility = if (hasMore) View.VISIBLE else View.GONE
                vh.moreText.text = context.getString(R.string.and_more, (members - 3).toString())
                vh.dateText.visibility = if (responseDate != null) View.VISIBLE else View.GONE
                vh.dateText.text = context.getString(R.string.responded_on, responseDate)

                // Passes only the program code and the list to the callback. The group's label and
                // type are not passed.
                vh.button.setOnClickListener {
                    callback?.assignmentFragmentAssignGroup(programCode, data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val vh = OpenGroupViewHolder(OpenGroupBinding.inflate(inflater, parent, false))
            return vh
        }
        if (viewType == 2) {
            val vh = AssignedGroupViewHolder(AssignedGroupBinding.inflate(inflater, parent, false))
            return vh
        }
        if (viewType == 3) {
            val vh = UnassignedGroupViewHolder(UnassignedGroupBinding.inflate(inflater, parent, false))
            return vh
        }
        // Any view type other than 1, 2 or 3, which in practice is the id -1 group, gets this bare
        // row.
        return FallbackViewHolder(RootLinearBinding.inflate(inflater, parent).root)
    }

    inner class OpenGroupViewHolder(val binding: OpenGroupBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AssignedGroupViewHolder(val binding: AssignedGroupBinding) : RecyclerView.ViewHolder(binding.root)

    inner class UnassignedGroupViewHolder(val binding: UnassignedGroupBinding) : RecyclerView.ViewHolder(binding.root)

    class FallbackViewHolder(root: View) : RecyclerView.ViewHolder(root)

    /** Shows [groups]; [expanded] is whether the viewer leads (more actions per group). */
    fun update(groups: List<MinistryAssignmentGroup>, expanded: Boolean) {
        /**
         * Copies the caller's list, so later changes to it do not reach the adapter until update
         * is called again.
         */
        this.groups = ArrayList(groups)
        this.expanded = expanded
        /**
         * Rebinds every row rather than diffing. The expanded flag affects each type 3 card, so
         * all of them need rebinding anyway.
         */
        notifyDataSetChanged()
    }
}
