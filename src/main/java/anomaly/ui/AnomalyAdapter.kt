/*
 * Turns each SmallGroupAnomaly into a card showing role colors, leader names and group name, time
 * since establishment, status and first error. The adapter owns the anomalies list, but
 * AnomalyFragment.filterAnomalies fills it by clearing and refilling it before notifying. Binding
 * only reads the list. Each card's click goes to an AnomalyOpenListener built with type 0, which
 * uses the adapter's fragment to reach the view model and navigation.
 */
package anomaly.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnomalyItemBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupAnomaly
import java.util.Date
import java.util.concurrent.TimeUnit

class AnomalyAdapter(val fragment: AnomalyFragment): RecyclerView.Adapter<AnomalyAdapter.AnomalyViewHolder>() {

    /**
     * Mutable backing list. Callers must notify, through refresh or notifyDataSetChanged, after
     * changing it, or the RecyclerView's item count goes stale.
     */
    val anomalies = arrayListOf<SmallGroupAnomaly>()

    /** Redraws the list after its items were replaced. */
    fun refresh() = notifyDataSetChanged()

    inner class AnomalyViewHolder(val binding: AnomalyItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = anomalies.size

    override fun onBindViewHolder(holder: AnomalyViewHolder, position: Int) {
        val model = anomalies[position]
        val leader = model.smallGroupLeader
        // parseColor throws on a malformed color; a leader without role colors falls back to
        // gray.
        val color1 = leader?.smallGroupMemberRole?.mobileColor1?.let { Color.parseColor(it) } ?: Color.GRAY
        val color2 = leader?.smallGroupMemberRole?.mobileColor2?.let { Color.parseColor(it) } ?: Color.GRAY
        // With a second user the line reads "A & B" above the group name; otherwise it shows only
        // the leader's name, with "-" for missing names.
        val members = leader?.user2?.run {
            (leader?.user?.fullName + " & " + fullName + "\n" + (model.smallGroupName ?: "-"))
        } ?: (leader?.user?.fullName ?: "-") + "\n" + (model.smallGroupName ?: "-")
        // Milliseconds since establishment, or null without a date; a future date gives a negative
        // value, which ends up as "Below 1 Month".
        val time = model.establishedAt?.let { Date().time - it.time }
        val status = "Status: " + (model.status ?: "-")
        var text = ""
        // Only the first error is shown, or "" when the list is null. An empty list also gives "".
        val errors = model.errors?.firstOrNull() ?: ""
        val context = holder.binding.root.context
        var diff = 0L
        var year = 0L
        var month = 0L
        if(time != null) {
            diff = TimeUnit.DAYS.convert(time, TimeUnit.MILLISECONDS) // Diff in days
            year = diff / 365 // Diff in years
            month = (diff % 365) / 30 // Diff in month

            // A remainder of 360 to 364 days divides to 12; for example, 725 days gives year 1 and
            // month 12, which is reset here so the label reads "1 Year".
            if(month >= 12) {
                month = 0L
            }
        }

        // Worked cases: 800 days gives year 2 and month 2, shown as "2 Years 2 Months"; 400 days
        // gives year 1 and month 1, which falls to the else branch as "1 Year 1 Month". A null
        // time leaves both at zero, giving "Below 1 Month".
        text = when {
            year < 1 && month < 1 -> "Below 1 Month"
            year < 1 && month > 0 -> "$month" + if(month > 1) " Months" else " Month"
            year > 0 && month < 1 -> "$year" + if(year > 1) " Years" else " Year"
            year > 1 && month > 1 -> "$year Years $month Months"
            year > 1 -> "$year Years $month Month"
            else -> "$year Year $month" + if(month > 1) " Months" else " Month"
        }
        val time_text = context.getString(R.string.page_anomaly_duration, text)
        holder.binding.apply {
            colorBar.setBackgroundColor(color2)
            badge.background.setColorFilter(color1, PorterDuff.Mode.SRC_ATOP)
            leaderName.text = leader?.smallGroupMemberRole?.roleName
            this.members.text = members
            this.duration.text = time_text
            this.status.text = status
            firstError.text = "$errors"
            // A new listener is set on each bind, so a recycled view always opens the item now at
            // this position.
            root.setOnClickListener(AnomalyOpenListener(this@AnomalyAdapter, model, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnomalyViewHolder {
        val binding = LayoutInflater.from(parent.context).run {
            // attachToRoot is false because RecyclerView attaches the row itself.
            AnomalyItemBinding.bind(inflate(R.layout.anomaly_item, parent, false))
        }

        return AnomalyViewHolder(binding)
    }
}
