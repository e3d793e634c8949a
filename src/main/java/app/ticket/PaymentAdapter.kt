/*
 * Shows ticket payments in a RecyclerView, one row per TicketPayment, with the holder's name, the
 * event and a colored status line. submitList replaces the whole list and redraws every row. The
 * status line depends on the waiting-list flag first and on the seat second. TicketPayment is a
 * Parcelable, and its writeToParcel and creator must keep the same field order.
 */
package app.ticket

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentRowBinding
import id_.norrilor.android.R

class PaymentAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PaymentViewHolder(val binding: PaymentRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<TicketPayment>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only returns PaymentViewHolder.
        val vh = holder as PaymentViewHolder
        val data = items[position]

        vh.binding.apply {

            title.text = data.name

            description.text = data.event

            val extraText: String?
            val extraColor: Int

            // The waiting-list flag wins over any seat. A false or null flag falls through to the
            // seat check, where a null or blank seat gives No Seat and any other value shows the
            // seat name. For example, seat A12 shows A12, and a seat of only spaces shows No Seat.
            when {
                data.isWaitingList == true -> {
                    extraText = "Waiting List"
                    extraColor = R.color.support_status_open
                }
                else -> when (val seatName = data.seat) {
                    null -> {
                        extraText = "No Seat"
                        extraColor = R.color.support_status_in_progress
                    }
                    else -> {
                        when {
                            seatName.isBlank() -> {
                                extraText = "No Seat"
                                extraColor = R.color.support_status_in_progress
                            }
                            else -> {
                                extraText = seatName
                                extraColor = R.color.support_status_in_progress
                            }
                        }
                    }
                }
            }
            timeView.text = extraText
            root.context.let {
                // extraColor is a color resource ID, so it has to be resolved through a context
                // before it can be set as the text color.
                timeView.setTextColor(ContextCompat.getColor(it, extraColor))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PaymentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding)
    }

    fun submitList(data: ArrayList<TicketPayment>) {
        // The items are copied, so later changes to the caller's list do not reach the adapter
        // until submitList is called again.
        items.clear()
        items.addAll(data)
        // Redraws every row without item-level animation, because no difference between the old
        // and new lists is computed.
        notifyDataSetChanged()
    }

    data class TicketPayment(
        val name: String? = null,
        val event: String? = null,
        val eventCode: String? = null,
        val seat: String? = null,
        val isWaitingList: Boolean? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(event)
            dest.writeString(eventCode)
            dest.writeString(seat)
            // A Boolean? becomes Ints: 1 followed by 1 or 0 when it is set, or a lone 0 when it is
            // null, so false writes 1 and then 0.
            isWaitingList?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TicketPayment> = TicketPaymentCreator()
        }

        class TicketPaymentCreator : Parcelable.Creator<TicketPayment> {

            override fun createFromParcel(source: Parcel): TicketPayment =
                TicketPayment(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if(source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    }
                )

            override fun newArray(size: Int): Array<TicketPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

}
