/*
 * Records a yes/no choice for one field through updateTravelDetails. The choice is the first value
 * after the field id, and the remaining four values are null. The label test uses equalsLowerCase
 * against "yes".
 */
package app.program;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import playback.AdPlaybackStateCreator;

public final class StatusRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PreFormAdapter presenter;
    public final int fieldId;

    public StatusRadioListener(PreFormAdapter preFormAdapter, int i) {
        this.presenter = preFormAdapter;
        this.fieldId = i;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // -1 means the group was cleared; nothing is sent.
        if (i != -1) {
            // Any label that fails the "yes" test sends FALSE.
            if (AdPlaybackStateCreator.equalsLowerCase("getDefault(...)", ((RadioButton) radioGroup.findViewById(i)).getText().toString(),
                    "toLowerCase(...)", "yes")) {
                this.presenter.answerListener.updateTravelDetails(this.fieldId, Boolean.TRUE, null, null, null, null);
            } else {
                this.presenter.answerListener.updateTravelDetails(this.fieldId, Boolean.FALSE, null, null, null, null);
            }
        }
    }
}
