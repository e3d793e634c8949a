/*
 * Shows each PrayerPraise list item as an info card. createViewHolder inflates a CardInfoBinding
 * and wraps it in a PrayerPraiseViewHolder, which keeps the binding. bindViewHolder then casts the
 * item and holder back and fills in that binding's views.
 */
package app.prayer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.ItemDelegate
import app.common.ListItem
import app.databinding.CardInfoBinding
import app.util3.formatShortDate
import id_.norrilor.android.data.model.PrayerPraise
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseHistoryActivity

class PrayerPraiseItemDelegate(
    @JvmField val activity: PrayerPraiseHistoryActivity,
    @Suppress("UNUSED_PARAMETER") type: String,
) :
    ItemDelegate {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CardInfoBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PrayerPraiseViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // Both casts assume the item is a PrayerPraise and the holder came from this delegate's
        // createViewHolder; any other pairing throws ClassCastException.
        val praise = item as PrayerPraise
        val binding = (holder as PrayerPraiseViewHolder).binding

        // A missing category or date gives null through the safe call, so the text view is left
        // empty.
        binding.valueText.text = praise.prayerCategory?.name
        binding.titleText.text = praise.description
        binding.subtitleText.text = praise.updatedAt?.formatShortDate()
        // Hidden on every bind, so a recycled card never shows an icon.
        binding.iconImage.isVisible = false
        // A new listener is set on each bind, so a recycled card reacts for the praise it now
        // shows.
        binding.cardView.setOnClickListener(PrayerPraiseHistoryClickListener(this, praise))
    }

    inner class PrayerPraiseViewHolder(val binding: CardInfoBinding) :
        RecyclerView.ViewHolder(binding.cardView)
}
