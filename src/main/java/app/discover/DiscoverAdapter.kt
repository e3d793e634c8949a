/*
 * Binds a fixed list of Discover items to card rows, one card per item. onCreateViewHolder
 * inflates a card layout, and onBindViewHolder fills it with the item. Each card loads the item's
 * document image through Glide with a placeholder, shows the item name, and gets a
 * ResourceClickListener built from code 2, the item and this adapter. The fragment property
 * returns the same hosting DiscoverFragment passed to the constructor.
 */
package app.discover

import id_.norrilor.android.R
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artist.ResourceClickListener
import app.databinding.CardBinding
import app.checkin.ui.ViewInflater
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.Discover

internal class DiscoverAdapter(
    private val items: List<Discover>,
    val onDiscoverClickListener: DiscoverFragment
) : RecyclerView.Adapter<DiscoverAdapter.DiscoverViewHolder>() {

    /** The hosting screen, under the name the shared row click handler reads. */
    val fragment: DiscoverFragment
        get() = onDiscoverClickListener

    inner class DiscoverViewHolder(
        val binding: CardBinding
    ) : RecyclerView.ViewHolder(binding.card)

    /**
     * Counts the list passed to the constructor; the adapter has no method that changes it.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DiscoverViewHolder, position: Int) {
        val discover = items[position]
        with(holder.binding) {
            // CenterCrop runs before RoundedCorners, so corners are rounded on the cropped image;
            // the radius is 10 dp converted to pixels, so it scales with screen density.
            Glide.with(card.context)
                .load(discover.document?.documentUrl)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(10.dpToPx())
                    ).placeholder(R.drawable.placeholder)
                )
                .into(icon)
            label.text = discover.name
            // The listener is replaced on every bind, so a recycled card never keeps the previous
            // item's click target.
            card.setOnClickListener(
                ResourceClickListener(
                    2,
                    discover,
                    this@DiscoverAdapter
                )
            )
        }
    }

    /**
     * viewType is ignored because every row uses the same card layout; RecyclerView attaches the
     * returned row to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverViewHolder {
        return DiscoverViewHolder(
            CardBinding.bind(
                ViewInflater.inflate(parent, R.layout.card, parent, false)
            )
        )
    }

}
