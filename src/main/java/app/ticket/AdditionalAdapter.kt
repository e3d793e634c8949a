/*
 * Lists extra paid items for a ticket payment in a RecyclerView, with each row showing an image,
 * name, total and description from a TicketPaymentAdditional. Callers fill the public items list
 * directly and must notify the adapter themselves, since it has no submit method.
 * TicketPaymentAdditional moves between screens as a Parcelable: writeToParcel writes it field by
 * field, and its creator reads the fields back in the same order.
 */
package app.ticket

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdditionalItemBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R

class AdditionalAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AdditionalViewHolder(val binding: AdditionalItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<TicketPaymentAdditional>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever returns AdditionalViewHolder.
        val vh = holder as AdditionalViewHolder
        val data = items[position]

        vh.binding.apply {
            // Glide loads the image into the row, cropped to fill and rounded with 10dp corners,
            // and shows the placeholder color until the image arrives; loading into a recycled
            // view also replaces any earlier Glide request on that view.
            Glide.with(root.context)
                .load(data.image)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        .placeholder(R.color.image_placeholder_color)
                )
                .into(image)
            name.text = data.name
            total.text = data.total.toString()
            description.text = data.description
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdditionalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdditionalViewHolder(binding)
    }

    data class TicketPaymentAdditional(
        val id: Int? = null,
        val image: String? = null,
        val name: String? = null,
        val total: Int? = null,
        val description: String? = null,
    ) : Parcelable {
        /**
         * One chosen merchandise on the registration's payment list: its price times pax is the
         * row's total, and the chosen variant (option) its description.
         */
        constructor(merchandiseId: Int?, pax: Int, price: Int?, image: String?, option: String?) :
            this(id = merchandiseId, image = image, total = price?.times(pax), description = option)

        /**
         * Returns the same value as id, under the name the secondary constructor uses.
         */
        val merchandiseId: Int? get() = id

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {

            // Each nullable Int is written as a presence flag: 1 and then the value, or a lone 0.
            // With id null and total 5, the parcel holds 0, image, name, 1, 5, description.
            id?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }

            dest.writeString(image)
            dest.writeString(name)

            total?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }

            dest.writeString(description)

        }

        companion object {
            /**
             * Android finds a Parcelable's creator through a static field named CREATOR, and
             * JvmField exposes this property as that field.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TicketPaymentAdditional> = TicketPaymentAdditionalCreator()
        }

        class TicketPaymentAdditionalCreator : Parcelable.Creator<TicketPaymentAdditional> {

            override fun createFromParcel(source: Parcel): TicketPaymentAdditional =
                TicketPaymentAdditional(
                    if(source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    source.readString(),
                    source.readString(),
                    if(source.readInt() == 0) {
                        null
                    } else {
                        source.readInt()
                    },
                    source.readString(),
                )

            override fun newArray(size: Int): Array<TicketPaymentAdditional?> {
                return arrayOfNulls(size)
            }
        }
    }

}
