/*
 * Shows meals as cards with an image, price, required tag and quantity counter. Each bind gives
 * the row a fresh MutableLiveData counter. The counter is observed on lifecycleOwner to redraw
 * through MealCountBinder and is handed to the increment and decrement listeners. Any quantity
 * saved in selections is pushed into it last.
 */
package app.program

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMealBinding
import app.util3.dpToPx
import app.util3.formatCurrency
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ProgramMeal

class MealAdapter(
    @JvmField val listener: AdditionalServicesFragment,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed by bind position, so it must not change without a matching notify call on the
     * adapter.
     */
    val meals = arrayListOf<ProgramMeal>()
    /**
     * Looked up by itemId to restore a meal's quantity when its row is bound.
     */
    val selections = arrayListOf<AdditionalRawItem>()

    override fun getItemCount(): Int = meals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MealViewHolder.
        val binding = (holder as MealViewHolder).binding
        val meal = meals[position]

        val counterObserver = MutableLiveData<Int>()
        // Detaching the recycled row's previous counter first stops its observer from redrawing
        // this row with another meal's count.
        holder.counter?.removeObservers(lifecycleOwner)
        holder.counter = counterObserver

        Glide.with(binding.root.context)
            .load(meal.document?.documentUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(10))
                ).placeholder(id_.norrilor.android.R.color.colorAppPlaceholder)
            )
            .into(binding.image)

        binding.name.text = meal.name
        binding.description.text = meal.description
        binding.price.text = formatCurrency(meal.price)

        binding.maxOrder.text = "Max order ${meal.maxPerTicket}"

        // isRequired and isOutOfStock are nullable, and null is treated like false.
        if (meal.isRequired == true) {
            binding.required.text = "Required"
            binding.required.setTextColor(
                ContextCompat.getColor(binding.required.context, id_.norrilor.android.R.color.colorAppSuccessDark)
            )
        } else {
            binding.required.text = "Optional"
            binding.required.setTextColor(
                ContextCompat.getColor(binding.required.context, id_.norrilor.android.R.color.description_secondary)
            )
        }

        val countBinder = MealCountBinder(binding, meal)
        counterObserver.observe(lifecycleOwner) {
            countBinder.bind(it)
        }

        binding.decrementButton.setOnClickListener(MealDecrementListener(counterObserver, counterObserver, meal, this))
        binding.incrementButton.setOnClickListener(MealIncrementListener(counterObserver, counterObserver, meal, this))

        if (meal.isOutOfStock == true) {
            binding.outOfStock.isVisible = true
            binding.counterLayout.isVisible = false
        } else {
            binding.outOfStock.isVisible = false
            binding.counterLayout.isVisible = true

            // These are the defaults for an empty count, set before any saved quantity is restored
            // below.
            binding.count.text = "0"
            binding.decrementButton.isEnabled = false
            binding.incrementButton.isEnabled = true
        }

        // Only the first selection with a matching itemId is used.
        val existingSelection = selections.find { it.itemId ==  meal.id }

        // Setting the value notifies the observer, so a saved quantity of 3 makes MealCountBinder
        // bind 3 over the 0 defaults; a null quantity leaves the defaults in place.
        existingSelection?.quantity?.let { counterObserver.value = it }
    }

    inner class MealViewHolder(
        val binding: ItemMealBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the latest bind's counter so the next bind can remove its observers.
         */
        var counter: MutableLiveData<Int>? = null
    }
}
