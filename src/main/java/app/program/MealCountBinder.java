package app.program;

import app.databinding.MealCountBinding;

import id_.norrilor.android.data.model.ProgramMeal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MealCountBinder implements Function1 {
    public final MealCountBinding binding;
    public final ProgramMeal meal;

    public MealCountBinder(MealCountBinding mealCountBinding, ProgramMeal programMeal) {
        this.binding = mealCountBinding;
        this.meal = programMeal;
    }

    @Override
    public final Object b(Object obj) {
        // obj must be a non-null Integer. d is enabled only above zero, and e only below
        // maxPerTicket. A null max counts as 0, which keeps e disabled. With max 3, a count of 3
        // disables e.
        Integer num = (Integer) obj;
        this.binding.l.setText(num.toString());
        this.binding.d.setEnabled(num.intValue() > 0);
        int intValue = num.intValue();
        Integer maxPerTicket = this.meal.getMaxPerTicket();
        this.binding.e.setEnabled(intValue < (maxPerTicket != null ? maxPerTicket.intValue() : 0));
        return Unit.INSTANCE;
    }
}
