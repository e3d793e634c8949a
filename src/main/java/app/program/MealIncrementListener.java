/*
 * Handles a meal's plus button. If the current count is below the meal's per-ticket maximum, it
 * raises the count by one, publishes it to countLive and submits it through the listener's view
 * model with the meal's id, document URL, name and price. At or above the limit, the click does
 * nothing.
 */
package app.program;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.model.Document;

import id_.norrilor.android.data.model.ProgramMeal;

public final class MealIncrementListener implements View.OnClickListener {
    public final MutableLiveData count;
    public final ProgramMeal meal;
    public final MutableLiveData countLive;
    public final MealAdapter viewModel;

    public MealIncrementListener(MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, ProgramMeal programMeal, MealAdapter mealAdapter) {
        this.count = mutableLiveData;
        this.meal = programMeal;
        this.countLive = mutableLiveData2;
        this.viewModel = mealAdapter;
    }

    @Override
    public final void onClick(View view) {
        Integer num = (Integer) this.count.getValue();
        // A missing count is treated as 0.
        int iIntValue = num != null ? num.intValue() : 0;
        ProgramMeal programMeal = this.meal;
        Integer maxPerTicket = programMeal.getMaxPerTicket();
        // A null maximum counts as 0, which blocks every increment. For example, count 1 with a
        // maximum of 2 becomes 2; a second click is then ignored.
        if (iIntValue < (maxPerTicket != null ? maxPerTicket.intValue() : 0)) {
            int i = iIntValue + 1;
            this.countLive.setValue(Integer.valueOf(i));
            Integer id = programMeal.getId();
            Document document = programMeal.getDocument();
            // Unlike the minus button, this submits through getViewModel() on the listener rather
            // than through the listener itself.
            this.viewModel.listener.getViewModel().submitSelection(id, Integer.valueOf(i), document != null ? document.getDocumentUrl() : null, programMeal.getName(), String.valueOf(programMeal.getPrice()));
        }
    }
}
