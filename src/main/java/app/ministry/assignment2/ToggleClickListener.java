/*
 * Click listener that reports the opposite of the icon's current selected state to the owner's
 * onSeatSelected callback, if one is set; an unselected icon, for example, sends true. It does not
 * change the icon itself.
 */
package app.ministry.assignment2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;

public final class ToggleClickListener implements View.OnClickListener {
    public final MinistryPositionView owner;
    public final AppCompatImageView icon;

    public ToggleClickListener(MinistryPositionView view, AppCompatImageView imageView) {
        this.owner = view;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        Function1 onSeatSelected = owner.onSeatSelected;
        if (onSeatSelected != null) {
            onSeatSelected.invoke(!icon.isSelected());
        }
    }
}
