/*
 * Shows ticket meals as rows, each with a name, a description, a claimed or valid time, a status
 * badge and a QR image. setData swaps the whole backing list, and onBindViewHolder reads the meal
 * for each row by its position in that list.
 */
package app.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMealBinding
import app.menu.QrCodeGenerator
import id_.norrilor.android.data.model.ProgramTicketMeal

class MealAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes made to this list outside setData appear only once the adapter is notified.
     */
    val meals = ArrayList<ProgramTicketMeal>()

    /** Replaces the shown meals with [items]. */
    fun setData(items: List<ProgramTicketMeal>) {
        meals.clear()
        meals.addAll(items)
        // Redraws every row because the old and new lists are not compared; empty items leaves no
        // rows.
        notifyDataSetChanged()
    }


    inner class MealViewHolder(val binding: ItemMealBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemMealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MealViewHolder(binding)
    }

    override fun getItemCount() = meals.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder makes only MealViewHolder, whatever the view
        // type.
        val h = holder as MealViewHolder
        val meal = meals[position]
        h.binding.apply {
            with(meal) {
                textLabel.visibility =
                    if (name.isNullOrBlank()) View.GONE else View.VISIBLE
                textLabel.text = name

                textSubLabel.visibility =
                    if (description.isNullOrBlank()) View.GONE else View.VISIBLE
                textSubLabel.text = description

                // The group hides only when both texts are blank: a null name with description
                // "Lunch" keeps it, showing just the sub label.
                groupLabel.visibility =
                    if (name.isNullOrBlank() &&
                        description.isNullOrBlank()
                    ) View.GONE else View.VISIBLE

                // A null isClaimed counts as not claimed, so such a meal shows its valid time. A
                // meal the ticket card marks taken has no claim time: "-" stands for it.
                val timing = if (isClaimed == true) "Claimed at: ${claimedAtReadable ?: "-"}" else
                    "Valid at: $mealAvailableReadable"

                textClaimedAt.text = timing

                textClaimedStatus.apply {
                    // Claimed wins over expired, so a meal with both flags true shows CLAIMED;
                    // null flags count as false and hide the badge.
                    when {
                        isClaimed == true -> {
                            visibility = View.VISIBLE
                            text = "CLAIMED"
                        }
                        isExpired == true -> {
                            visibility = View.VISIBLE
                            text = "EXPIRED"
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }

                if (qrCodeValue != null) {
                    imageQr.setImageBitmap(QrCodeGenerator.generateQrBitmap(qrCodeValue))
                } else {
                    // Clearing the image keeps a recycled holder from showing an earlier meal's QR
                    // code.
                    imageQr.setImageBitmap(null)
                }
            }
        }

    }

}
