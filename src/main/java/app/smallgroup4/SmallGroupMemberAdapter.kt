package app.smallgroup4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.smallgroup2.SmallGroupCardView
import id_.norrilor.android.data.model.SmallGroupSnapshot

/**
 * The groups under a leader on the group detail screen, one card each (name and colours); a tap
 * loads that group's detail through the listener.
 */
class SmallGroupMemberAdapter(val listener: OnDisclaimerListener) :
    RecyclerView.Adapter<SmallGroupMemberAdapter.SnapshotViewHolder>() {

    /** Tapped snapshots reach the screen under either name. */
    interface SnapshotSelectionListener {
        fun onSnapshotSelected(smallGroupSnapshot: SmallGroupSnapshot)
    }

    /** The detail screen takes the tap as onSnapshotClick, the group menu as onSnapshotLoaded. */
    interface OnDisclaimerListener : SnapshotSelectionListener {
        fun onSnapshotClick(smallGroupSnapshot: SmallGroupSnapshot) = onSnapshotLoaded(smallGroupSnapshot)

        fun onSnapshotLoaded(smallGroup: SmallGroupSnapshot) {}

        override fun onSnapshotSelected(smallGroupSnapshot: SmallGroupSnapshot) = onSnapshotClick(smallGroupSnapshot)
    }

    val items = ArrayList<SmallGroupSnapshot>()

    class SnapshotViewHolder(val card: SmallGroupCardView) : RecyclerView.ViewHolder(card)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnapshotViewHolder =
        SnapshotViewHolder(SmallGroupCardView(parent.context))

    override fun onBindViewHolder(holder: SnapshotViewHolder, position: Int) {
        val snapshot = items[position]
        holder.card.setTitle(snapshot.smallGroupName)
        holder.card.setColors(snapshot.color1, snapshot.color2)
        holder.card.setOnClickListener(SmallGroupSnapshotClickListener(this, snapshot))
    }
}
