/*
 * Shows support requests in a RecyclerView, one row per entry in the supports list, using two row
 * types chosen by id. onCreateViewHolder inflates either an empty layout or the support item
 * layout for that type. onBindViewHolder fills only support rows with a status colour, date and
 * time, title, member detail, remarks and status text, and sets a click listener.
 */
package support

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ItemSupportBinding
import app.databinding.RootLinearBinding
import app.injection.ItemClickListener
import app.util3.formatMediumDate
import app.util3.formatTime24
import id_.norrilor.android.data.model.Support
import unnamed.getInflater

class SupportAdapter2(@JvmField val fragment: SupportNeedResponsesFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads this list by position, and the adapter never calls a notify method
     * itself, so whoever changes the list must notify it.
     */
    val supports = ArrayList<Support>()

    override fun getItemCount(): Int {
        return supports.size
    }

    // Entries with id -1 are shown as empty rows
    override fun getItemViewType(position: Int): Int {
        // An id of -1 maps to type 0 and any other id to type 1; onCreateViewHolder and
        // onBindViewHolder test these same two numbers.
        return if (supports[position].id == -1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 rows get nothing bound, so the cast below only ever meets a SupportViewHolder.
        if (getItemViewType(position) == 1) {
            val support = supports[position]
            (holder as SupportViewHolder).apply {
                // Status is matched in lower case, so "In Progress" gives blue_crayola; a null or
                // unknown status gets the same cinnabar as closed.
                val statusColor = when (support.status?.lowercase()) {
                    "open" -> ContextCompat.getColor(binding.root.context, R.color.yellow_orange)
                    "in progress" -> ContextCompat.getColor(binding.root.context, R.color.blue_crayola)
                    "closed" -> ContextCompat.getColor(binding.root.context, R.color.cinnabar)
                    "resolved" -> ContextCompat.getColor(binding.root.context, R.color.apple)
                    else -> ContextCompat.getColor(binding.root.context, R.color.cinnabar)
                }
                // A null createdAt makes both halves print the text null, as Kotlin string
                // templates do.
                val formattedCreatedAt = "${support.createdAt?.formatMediumDate()} • ${support.createdAt?.formatTime24()}"
                // Only the user's first small group membership is used, in the form group name •
                // full name - role name.
                val memberDetail =
                    "${support.user?.smallGroupMembers?.firstOrNull()?.smallGroup?.name} • ${support.user?.fullName} - ${support.user?.smallGroupMembers?.firstOrNull()?.smallGroupMemberRole?.roleName}"
               val title= support.title
               val remarks= support.remarks

                binding.statusBar.setBackgroundColor(statusColor)
                binding.dateText.text = formattedCreatedAt
                binding.titleText.text = title
                binding.detailText.text = memberDetail
                binding.remarksText.text = remarks
                // Unlike title and remarks, a null status shows as empty text.
                binding.statusText.text = support.status ?: ""

                // The listener is set again on each bind, so a recycled row carries the support
                // now at this position.
                binding.root.setOnClickListener(ItemClickListener(this@SupportAdapter2, support, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.getInflater()
        if (viewType == 0) {
            return EmptyViewHolder(RootLinearBinding.inflate(inflater, parent).root)
        }

        // attachToParent is false because RecyclerView adds the item view itself.
        return SupportViewHolder(ItemSupportBinding.inflate(inflater, parent, false))
    }

    inner class SupportViewHolder(
        val binding: ItemSupportBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)
}
