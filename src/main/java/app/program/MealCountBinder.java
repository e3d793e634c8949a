/*
 * Shows a meal count in its row. The number goes into the count text; decrement is enabled only
 * above zero, and increment only below the meal's per-ticket maximum.
 */
package app.program;

import app.databinding.ItemMealBinding;

import id_.norrilor.android.data.model.ProgramMeal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MealCountBinder implements Function1 {
    public final ItemMealBinding binding;
    public final ProgramMeal meal;

    public MealCountBinder(ItemMealBinding mealCountBinding, ProgramMeal programMeal) {
        this.binding = mealCountBinding;
        this.meal = programMeal;
    }

    /** Shows the count and enables the buttons for it (the count observer's call). */
    public final Object bind(Object count) {
        return invoke(count);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // obj must be a non-null Integer, since it is unboxed and printed directly.
        this.binding.count.setText(num.toString());
        this.binding.decrementButton.setEnabled(num.intValue() > 0);
        int intValue = num.intValue();
        Integer maxPerTicket = this.meal.getMaxPerTicket();
        // A null maximum counts as 0, which keeps increment disabled. For example, with a maximum
        // of 3, count 2 enables increment and count 3 disables it.
        this.binding.incrementButton.setEnabled(intValue < (maxPerTicket != null ? maxPerTicket.intValue() : 0));
        return Unit.INSTANCE;
    }
}
