/*
 * Lists requested ministry positions as cards, one for each entry in its list, and each card shows
 * the position name and a fixed waiting status. Tapping a card gives the adapter and that row's
 * entry to a PositionRequestClickListener.
 */
package app.ministry8

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding
import id_.norrilor.android.data.model.MinistryRequestPosition

class RequestPositionAdapter(
    @JvmField val listener: RequestPositionListFragment
) : RecyclerView.Adapter<RequestPositionAdapter.RequestPositionViewHolder>() {

    /**
     * The items getter returns this same list object rather than a copy, so entries added through
     * it are the ones onBindViewHolder and getItemCount read.
     */
    val positions = ArrayList<MinistryRequestPosition>()

    /** The rows under the name the list screen fills. */
    val items: ArrayList<MinistryRequestPosition> get() = positions

    inner class RequestPositionViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestPositionViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestPositionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RequestPositionViewHolder, position: Int) {
        val requestPosition = positions[position]
        val binding = holder.binding

        with(binding) {
            // Null when the entry has no ministry position, which leaves the name empty.
            name.text = requestPosition.ministryPosition?.name
            status.text = "Waiting for leader approval"

            root.setOnClickListener(PositionRequestClickListener(this@RequestPositionAdapter, requestPosition))
        }
    }

    override fun getItemCount() = positions.size
}
