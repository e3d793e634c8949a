/*
 * Binds NextGen list items into rows inflated from NextGenItemBinding, as one ItemDelegate of a
 * delegating list. For each item it builds a subtitle from the church age and grade. It merges
 * leader names by role from the item's own leaders and from each leader's parent group. It tints
 * the container and the badge from the role colours. Tapping a row passes the bound item to the
 * NextGenClickListener given in the constructor.
 */
package app.ui.home

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ItemDelegate
import app.common.ListItem
import app.databinding.NextGenItemBinding
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.NextGenChurchAge
import id_.norrilor.android.data.model.NextGenChurchAgeGrade
import id_.norrilor.android.data.model.NextGenUpperLeader
import java.util.Locale

class NextGenAdapter(
    @JvmField val listener: NextGenClickListener
) : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NextGenViewHolder(
            NextGenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Both casts are preconditions: the item must be a NextGen and the holder must come from
     * createViewHolder, or a ClassCastException is thrown.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        item as NextGen
        with(holder as NextGenViewHolder) {
            // Color.parseColor throws on an unparsable string. A missing role or colour falls back
            // to white. mobileColor2 fills the container and mobileColor1 tints the badge.
            val container = Color.parseColor(item.nextGenRole?.mobileColor2 ?: "#FFFFFF")
            val badge = Color.parseColor(item.nextGenRole?.mobileColor1 ?: "#FFFFFF")
            var subtitle: String? = ""
            val churchAgeGrade: NextGenChurchAgeGrade? = item.churchAgeGrade
            if (churchAgeGrade != null) {
                val churchAge: NextGenChurchAge? = churchAgeGrade.churchAge
                val ageName: String? = churchAge?.name
                val gradeName: String? = churchAgeGrade.name
                // The subtitle is chosen as follows. If both names are non-blank it gives "Kids |
                // Grade 3". If only one is non-blank, that name is used alone. If both are blank,
                // the subtitle is empty.
                subtitle = if (ageName.isNullOrBlank() || gradeName.isNullOrBlank()) {
                    if (gradeName.isNullOrBlank()) {
                        if (ageName.isNullOrBlank()) {
                            ""
                        } else {
                            churchAgeGrade.churchAge?.name
                        }
                    } else {
                        churchAgeGrade.name
                    }
                } else {
                    "${churchAge?.name} | ${churchAgeGrade.name}"
                }
            } else {
                // Without a grade, the age name is used only when its group name, lowercased in
                // the default locale, equals "nextgen". Otherwise the subtitle stays empty.
                item.churchAge?.let { churchAge ->
                    if (churchAge.churchAgeGroup?.name?.lowercase(Locale.getDefault()) == "nextgen" &&
                        !churchAge.name.isNullOrBlank()
                    ) {
                        subtitle = churchAge.name.toString()
                    }
                }
            }

            val name = item.name ?: "-"

            // Leader names grouped by role, including the leaders of each parent group
            val upperLeaders = arrayListOf<NextGenUpperLeader>()
            // Entries are matched by role name through a linear search, so lines keep the order in
            // which each role first appears. Null roles match each other.
            item.nextGenLeaders?.forEach { member ->
                val leader = upperLeaders.firstOrNull { it.role == member.role?.name }
                // The first member seen for a role starts the entry, with "-" when the member has
                // no user name.
                if (leader == null) {
                    upperLeaders.add(
                        NextGenUpperLeader(member.role?.name, member.user?.name ?: "-")
                    )
                } else {
                    member.user?.name?.let { memberName ->
                        val current = leader.name
                        // A name already present in the joined string is not appended again. A
                        // leader reached both directly and through a parent group is therefore
                        // listed once.
                        if (current != null && !current.contains(memberName)) {
                            leader.name = "${leader.name}, $memberName"
                        }
                    }
                }

                // Parent group leaders go into the same list. A role used at both levels gets one
                // line holding names from both groups.
                member.parentMember?.nextGen?.nextGenLeaders?.forEach { upperMember ->
                    val upperLeader = upperLeaders.firstOrNull { it.role == upperMember.role?.name }
                    if (upperLeader == null) {
                        upperLeaders.add(
                            NextGenUpperLeader(upperMember.role?.name, upperMember.user?.name ?: "-")
                        )
                    } else {
                        upperMember.user?.name?.let { memberName ->
                            val current = upperLeader.name
                            if (current != null && !current.contains(memberName)) {
                                upperLeader.name = "${upperLeader.name}, $memberName"
                            }
                        }
                    }
                }
            }

            // Each entry becomes one line, for example "Leader: Ann, Bob\nCoach: Cy".
            val lines = arrayListOf<String>()
            for (upperLeader in upperLeaders) {
                lines.add("${upperLeader.role}: ${upperLeader.name}")
            }
            val leaders = lines.joinToString("\n")

            binding.subtitle.text = subtitle
            binding.name.text = name
            binding.leaders.text = leaders
            binding.container.setBackgroundColor(container)
            // SRC_ATOP keeps the badge drawable's shape and paints the role colour over its
            // visible pixels.
            binding.badge.background.setColorFilter(badge, PorterDuff.Mode.SRC_ATOP)

            // The listener is replaced on every bind, so a recycled row always reports the item it
            // was bound to last.
            itemView.setOnClickListener {
                listener.onNextGenSelected(item)
            }
        }
    }

    inner class NextGenViewHolder(
        val binding: NextGenItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the NextGen of the row the user tapped.
     */
    interface NextGenClickListener {
        fun onNextGenSelected(nextGen: NextGen)
    }
}
