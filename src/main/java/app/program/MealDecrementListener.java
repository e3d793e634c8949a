/*
 * Handles a meal's minus button. It reads the current count; if the count is above zero, it lowers
 * it by one, publishes the new value to countLive and reports it through the adapter's listener
 * via submitSelection. The meal's id, document URL, name and price go along with it. At zero,
 * countLive is left alone and a quantity of 0 is still reported.
 */
package app.program;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.model.Document;

import id_.norrilor.android.data.model.ProgramMeal;

public final class MealDecrementListener implements View.OnClickListener {
    /**
     * Source of the current count. The new value is written to countLive, not here.
     */
    public final MutableLiveData count;
    public final MutableLiveData countLive;
    public final MealAdapter viewModel;
    public final ProgramMeal meal;

    public MealDecrementListener(MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, ProgramMeal programMeal, MealAdapter mealAdapter) {
        this.count = mutableLiveData;
        this.countLive = mutableLiveData2;
        this.viewModel = mealAdapter;
        this.meal = programMeal;
    }

    @Override
    public final void onClick(View view) {
        Integer num = (Integer) this.count.getValue();
        // A missing count is treated as 0, which takes the zero branch.
        int intValue = num != null ? num.intValue() : 0;
        ProgramMeal programMeal = this.meal;
        MealAdapter mealAdapter = this.viewModel;
        // For example, count 2 becomes 1 and 1 is submitted. Count 0 submits 0 and leaves
        // countLive unchanged.
        if (intValue > 0) {
            intValue--;
            this.countLive.setValue(Integer.valueOf(intValue));
            AdditionalServicesFragment additionalServicesFragment = mealAdapter.listener;
            Integer id = programMeal.getId();
            Document document = programMeal.getDocument();
            // A meal without a document sends a null URL. The price is sent as its String.valueOf
            // text.
            additionalServicesFragment.submitSelection(id, Integer.valueOf(intValue), document != null ? document.getDocumentUrl() : null, programMeal.getName(), String.valueOf(programMeal.getPrice()));
            return;
        }
        AdditionalServicesFragment additionalServicesFragment2 = mealAdapter.listener;
        Integer id2 = programMeal.getId();
        Integer numValueOf = Integer.valueOf(0);
        Document document2 = programMeal.getDocument();
        additionalServicesFragment2.submitSelection(id2, numValueOf, document2 != null ? document2.getDocumentUrl() : null, programMeal.getName(), String.valueOf(programMeal.getPrice()));
    }
}
