/*
 * Records a yes/no choice and toggles dependent views with it. Yes sends TRUE to
 * updateCheckDetails, in the second of its five values. Any other label sends FALSE, and views h,
 * e and d are then set to GONE.
 */
package app.program;

import android.view.View;
import app.databinding.FormViews;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import playback.AdPlaybackStateCreator;

public final class VisibilityRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PreFormAdapter adapter;
    public final FormViews field;
    public final int fieldId;

    public VisibilityRadioListener(PreFormAdapter preFormAdapter, int i, FormViews formViews) {
        this.adapter = preFormAdapter;
        this.fieldId = i;
        this.field = formViews;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // -1 means the group was cleared; the views keep their current visibility.
        if (i != -1) {
            if (AdPlaybackStateCreator.equalsLowerCase("getDefault(...)", ((RadioButton) radioGroup.findViewById(i)).getText().toString(),
                    "toLowerCase(...)", "yes")) {
                // Yes stores TRUE in the third argument and shows h, e and d.
                this.adapter.answerListener.updateCheckDetails(this.fieldId, null, Boolean.TRUE, null, null, null);
                this.field.h.setVisibility(View.VISIBLE);
                this.field.e.setVisibility(View.VISIBLE);
                this.field.d.setVisibility(View.VISIBLE);
                // Returning here keeps the hiding steps below from running after the views were
                // shown.
                return;
            }
            // GONE removes the three views from layout until yes is chosen again.
            this.adapter.answerListener.updateCheckDetails(this.fieldId, null, Boolean.FALSE, null, null, null);
            this.field.h.setVisibility(View.GONE);
            this.field.e.setVisibility(View.GONE);
            this.field.d.setVisibility(View.GONE);
        }
    }
}
