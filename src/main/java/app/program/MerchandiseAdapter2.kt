/*
 * Shows merchandise items as cards, each with an image, name, description, a required or optional
 * tag, and a group of checkable chips for the item's variants. When hasSecondaryGroup is true,
 * each card also gets a second chip group for the same variants. Both groups share their selection
 * state through selectedVariants, where the spouse flag says which group an entry belongs to. Each
 * bind rebuilds the chips and re-checks those whose variant id appears in selectedVariants, so
 * recycled rows show the right choices. Chip changes go to MerchandiseCheckListener or
 * MerchandiseConfirmListener, which receive the adapter, the variant and the item.
 */
package app.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MerchandiseItemBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramMerchandise

class MerchandiseAdapter2(
    @JvmField val callback: AdditionalServicesFragment
) : RecyclerView.Adapter<MerchandiseAdapter2.MerchandiseViewHolder>() {

    /**
     * onBindViewHolder reads this list by adapter position, and getItemCount returns its size.
     */
    val merchandiseItems = ArrayList<ProgramMerchandise>()
    /**
     * Holds choices from both chip groups: entries with spouse true belong to the secondary group,
     * and entries with false or null belong to the primary group.
     */
    val selectedVariants = ArrayList<AdditionalRawItem>()
    /**
     * Only true shows the secondary chip group; null and false hide it.
     */
    var hasSecondaryGroup: Boolean? = null

    override fun getItemCount(): Int = merchandiseItems.size

    override fun onBindViewHolder(holder: MerchandiseViewHolder, position: Int) {
        val item = merchandiseItems[position]

        // The views named inside this block (image, name, description, requiredTag) are the item
        // binding's views.
        with(holder.binding) {
            bindItemImage(image, item)
            bindItemLabels(
                nameText = name,
                descText = description,
                requiredTag = requiredTag,
                merchandiseItem = item
            )
            bindVariantOptions(item, this@with)
            bindSpouseVariantOptions(item, this@with)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MerchandiseViewHolder =
        MerchandiseViewHolder(
            MerchandiseItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The placeholder colour shows while Glide loads the item's document image.
     */
    private fun bindItemImage(
        imageView: AppCompatImageView,
        merchandiseItem: ProgramMerchandise,
        placeholderRes: Int = R.color.image_placeholder_color
    ) {
        // Crops to fill the view, then rounds the corners by 10dp converted to pixels.
        Glide.with(imageView.context)
            .load(merchandiseItem.document?.documentUrl)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(10.dpToPx()))
                    .placeholder(placeholderRes)
            )
            .into(imageView)
    }

    private fun bindItemLabels(
        nameText: AppCompatTextView,
        descText: AppCompatTextView,
        requiredTag: AppCompatTextView,
        merchandiseItem: ProgramMerchandise
    ) {
        nameText.text = merchandiseItem.name
        descText.text = merchandiseItem.description

        // A null isRequired counts as optional.
        val isRequired = merchandiseItem.isRequired ?: false
        if (isRequired) {
            requiredTag.apply {
                text = "Required"
                setTextColor(ContextCompat.getColor(context, R.color.support_status_in_progress))
            }
        } else {
            requiredTag.apply {
                text = "Optional"
                setTextColor(ContextCompat.getColor(context, R.color.merchandise_unavailable_text))
            }
        }
    }

    private fun bindVariantOptions(
        item: ProgramMerchandise,
        binding: MerchandiseItemBinding
    ) {
        with(binding.chipGroup) {
            // A recycled holder still carries the previous item's chips, so they are cleared
            // before new ones are added.
            removeAllViews()

            item.programMerchandiseVariants?.forEach { variant ->
                val chip = Chip(binding.root.context).apply {
                    isCheckable = true
                    isClickable = true
                    isFocusable = true
                    checkedIcon = null
                    // Each chip's view id is its variant id, which is how the selection scan below
                    // matches chips against selectedVariants' itemId.
                    id = variant.id
                    text = variant.name
                    // A chip is enabled only when at least one is left; a null remainingCount
                    // counts as 0. For example, 0 or null gives a disabled chip and 1 gives an
                    // enabled one.
                    isEnabled = (variant.remainingCount ?: 0) > 0
                    setChipBackgroundColorResource(R.color.merchandise_chip_background)
                    setChipStrokeColorResource(R.color.merchandise_chip_stroke)
                    setChipCornerRadiusResource(R.dimen.merchandise_chip_corner)
                    setChipStrokeWidthResource(R.dimen.merchandise_chip_stroke)

                    // The listener is attached before the checked state is restored below.
                    setOnCheckedChangeListener(
                        MerchandiseCheckListener(
                            this@MerchandiseAdapter2,
                            variant,
                            item
                        )
                    )
                }
                setChipSpacing(8.dpToPx())
                addView(chip)

                // This runs after each chip is added and walks every chip in the group so far. It
                // checks each chip whose id matches an entry that is not marked spouse.
                for (index in 0 until childCount) {
                    // getChildAt returns null only for an out-of-range index; that case is turned
                    // into an exception.
                    val chip = getChildAt(index) ?: throw IndexOutOfBoundsException()
                    val isSelected = selectedVariants.any {
                        it.itemId == chip.id && it.spouse != true
                    }
                    if (isSelected) {
                        (chip as Chip).isChecked = true
                    }
                }
            }
        }
    }

    private fun bindSpouseVariantOptions(
        item: ProgramMerchandise,
        binding: MerchandiseItemBinding
    ) {
        with(binding) {
            // The secondary container is shown and rebuilt only in this branch.
            if (hasSecondaryGroup == true) {
                secondaryContainer.visibility = View.VISIBLE

                secondaryChipGroup.removeAllViews()

                item.programMerchandiseVariants?.forEach { variant ->
                    val chip = Chip(binding.root.context).apply {
                        isCheckable = true
                        isClickable = true
                        isFocusable = true
                        checkedIcon = null
                        id = variant.id
                        text = variant.name
                        // This group needs more than one left. For example, a remainingCount of 1
                        // enables the primary chip but disables this one.
                        isEnabled = (variant.remainingCount ?: 0) > 1
                        setChipBackgroundColorResource(R.color.merchandise_chip_background)
                        setChipStrokeColorResource(R.color.merchandise_chip_stroke)
                        setChipCornerRadiusResource(R.dimen.merchandise_chip_corner)
                        setChipStrokeWidthResource(R.dimen.merchandise_chip_stroke)

                        // Secondary chips report to a different listener than the primary ones,
                        // again with the adapter, variant and item.
                        setOnCheckedChangeListener(
                            MerchandiseConfirmListener(
                                this@MerchandiseAdapter2,
                                variant,
                                item
                            )
                        )
                    }
                    secondaryChipGroup.setChipSpacing(8.dpToPx())
                    secondaryChipGroup.addView(chip)

                    (0 until secondaryChipGroup.childCount).forEach { index ->

                        val chip = secondaryChipGroup.getChildAt(index) ?: throw IndexOutOfBoundsException()

                        // Only entries marked spouse true check chips in this group.
                        val isSelected = selectedVariants.any {
                            it.itemId == chip.id && it.spouse == true
                        }
                        if (isSelected) {
                            (chip as Chip).isChecked = true
                        }
                    }
                }


            } else {
                // GONE hides the container and frees its space, so a recycled holder does not show
                // chips from an earlier bind.
                secondaryContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The holder only keeps the inflated binding, which onBindViewHolder reads from.
     */
    inner class MerchandiseViewHolder(val binding: MerchandiseItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
