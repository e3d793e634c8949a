/*
 * Shows a list of features as rows in the menu sheet. Each row loads its icon with Glide, fills in
 * the title and description, and gets a click listener built from code 0, this adapter and the
 * row's feature. The features list is filled by the caller, which must also notify the adapter,
 * since nothing here does.
 */
package app.ui.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeatureRowBinding
import app.ui.events.HomeMenuDialog
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Feature

class FeatureAdapter(val owner: HomeMenuDialog) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the backing list, read by position in onBindViewHolder and by size in getItemCount.
     */
    val features: ArrayList<Feature> = arrayListOf()

    /** The sheet, under the name the Java click listener reads. */
    @JvmField
    val dialog: HomeMenuDialog = owner

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FeatureViewHolder(
            FeatureRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureViewHolder).apply {
            val currentItem = features[position]

            binding.apply {
                this.imageIcon.let {
                    // The icon is center-cropped and then given corners of 10 dp converted to
                    // pixels, with a placeholder colour shown until it loads.
                    val reqOptions = RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(dpToPx(10))
                        )
                        .placeholder(R.color.image_placeholder_color)

                    Glide.with(root.context)
                        .load(currentItem.iconUrl).apply(reqOptions)
                        .into(it)
                }

                this.textTitle.text =
                    currentItem.displayName

                this.textBody.text =
                    currentItem.description

                // A new listener is set on every bind, so a recycled row always carries the
                // feature now at its position.
                this.root.setOnClickListener(
                    FeatureClickListener(
                        0,
                        this@FeatureAdapter,
                        currentItem
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = features.size

    inner class FeatureViewHolder(val binding: FeatureRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
