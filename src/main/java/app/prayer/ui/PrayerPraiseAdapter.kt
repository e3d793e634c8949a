/*
 * Shows prayer or praise entries as cards, and can add one loading row at the end while a later
 * page is fetched. Rows live in the public praises list, and the add and remove methods below
 * change it and notify the RecyclerView. getItemViewType picks the row kind and onCreateViewHolder
 * inflates the matching layout. Only card rows are bound, and a tap on a card passes the entry and
 * this adapter's type to the listener.
 */
package app.prayer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardInfoBinding
import app.databinding.RootLinearBinding
import app.util3.formatShortDate
import id_.norrilor.android.data.model.PrayerPraise
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class PrayerPraiseAdapter(
    @JvmField val type: PrayerPraiseType,
    @JvmField val listener: PraiseClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row kinds returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private interface ViewType {
        companion object {
            const val LOADING = 0
            const val ITEM = 1
        }
    }

    /**
     * Callers may clear this list directly, and then they must call a notify method themselves.
     */
    val praises = ArrayList<PrayerPraise>()

    override fun getItemCount() = praises.size

    // An item with id -1 is the loading footer placeholder
    override fun getItemViewType(position: Int) =
        if (praises[position].id == -1) ViewType.LOADING else ViewType.ITEM

    /**
     * Loading rows are left unbound, because their layout has nothing to fill.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ViewType.ITEM) {
            val item = praises[position]
            (holder as PraiseViewHolder).run {
                binding.run {
                    textviewValue.text = item.prayerCategory?.name
                    textviewTitle.text = item.description
                    textviewSubtitle.text = item.updatedAt?.formatShortDate()
                    imageviewPicture.visibility = View.GONE

                    // The lambda captures the item of this bind, so a recycled card reports the
                    // row it shows now.
                    cardview.setOnClickListener {
                        listener.onPraiseClick(item, type)
                    }
                }
            }
        }
    }

    class LoadingViewHolder(v: View) : ViewHolder(v)

    inner class PraiseViewHolder(
        val binding: CardInfoBinding
    ) : ViewHolder(binding.root)

    /**
     * For example, viewType 0 wraps the root of RootLinearBinding in a LoadingViewHolder, and any
     * other value builds a card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).run {
            if (viewType == ViewType.LOADING) {
                LoadingViewHolder(
                    RootLinearBinding.inflate(this, parent, false).root
                )
            } else {
                PraiseViewHolder(
                    CardInfoBinding.inflate(this, parent, false)
                )
            }
        }

    /**
     * Redraws the whole list even when items is empty.
     */
    fun addPraises(items: List<PrayerPraise>) {
        praises += items
        notifyDataSetChanged()
    }

    /** Shows the first page: the rows are replaced by the given ones. */
    fun setData(items: List<PrayerPraise>) {
        praises.clear()
        addPraises(items)
    }

    /** Replaces the rows with the given list (none when null). */
    fun submitList(items: List<PrayerPraise>?) = setData(items.orEmpty())

    /** Appends a later page. */
    fun addData(items: List<PrayerPraise>) = addPraises(items)

    /**
     * Each call adds one more placeholder row with id -1 and animates only that insert.
     */
    fun addLoadingFooter() {
        praises.add(PrayerPraise(id = -1))
        notifyItemInserted(praises.lastIndex)
    }

    /**
     * Removes whatever row is last, so the footer must still be the last row. On an empty list
     * lastIndex is -1 and removeAt throws.
     */
    fun removeLoadingFooter() {
        praises.removeAt(praises.lastIndex)
        notifyDataSetChanged()
    }

    /**
     * Receives card taps together with the adapter's PrayerPraiseType.
     */
    interface PraiseClickListener {
        fun onPraiseClick(praise: PrayerPraise, type: PrayerPraiseType)
    }
}
