/*
 * Shows ministry campuses as image-and-text cards in a RecyclerView, filled from the public
 * campuses list, which both item count and binding read by position. Each bind loads the campus
 * document image with Glide, sets the name and either tints the details area with the campus color
 * or restores the details background saved when the holder was created. Taps go to a
 * MinistryCampusClickListener built from this adapter and the bound campus.
 */
package app.ministry

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.CardImageTextBinding
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.MinistryCampus
import norrilor.android.feature.ministry.MinistryFragment

class CampusAdapter(@JvmField val listener: MinistryFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val campuses: ArrayList<MinistryCampus> = ArrayList<MinistryCampus>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardImageTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CampusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CampusViewHolder.
        val holder = holder as CampusViewHolder
        val campus: MinistryCampus = campuses.get(position)
        val binding = holder.binding
        val context = binding.root.context
        // A campus without a document yields a null URL, which is still handed to Glide.
        val url: String? = campus.document?.documentUrl
        Glide.with(context).load(url)
            .placeholder(R.drawable.bg_menu_default).into(binding.image)
        binding.text.setText(if (campus.name != null) campus.name else "")

        val color = campus.backgroundColor
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as
        // "blue-ish"; the length check only keeps empty strings out.
        if (color != null && color.length != 0) {
            binding.details.setBackgroundColor(Color.parseColor(color))
        } else {
            // A fresh drawable from the saved state undoes a color left by an earlier bind of this
            // recycled view; it stays null if the layout had no background.
            binding.details.background = holder.defaultDetailsBackground?.newDrawable()
        }

        binding.root.setOnClickListener(MinistryCampusClickListener(this, campus))
    }

    override fun getItemCount(): Int {
        return campuses.size
    }


    inner class CampusViewHolder(val binding: CardImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once, before any bind can replace the background with a color.
         */
        val defaultDetailsBackground = binding.details.background?.constantState
    }
}
