/*
 * On a tap, passes the opposite of the icon's current selected state to the position view's
 * onMealSelected callback, when one is set. The icon itself is not changed here, so the callback
 * decides its state.
 */
package app.ministry.assignment2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;

public final class MealToggleClickListener implements View.OnClickListener {
    public final MinistryPositionView owner;
    public final AppCompatImageView icon;

    public MealToggleClickListener(MinistryPositionView view, AppCompatImageView imageView) {
        this.owner = view;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        Function1 onMealSelected = owner.onMealSelected;
        if (onMealSelected != null) {
            onMealSelected.invoke(!this.icon.isSelected());
        }
    }
}
