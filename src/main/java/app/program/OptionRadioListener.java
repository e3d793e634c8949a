/*
 * Records a yes/no choice for one field through updateNumericAnswer. The choice is sent as the
 * second value after the field id; the other values are null. The checked button's label is tested
 * against "yes" with equalsLowerCase.
 */
package app.program;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import playback.AdPlaybackStateCreator;

public final class OptionRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PreFormAdapter presenter;
    public final int fieldId;

    public OptionRadioListener(PreFormAdapter preFormAdapter, int i) {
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
                this.presenter.answerListener.updateNumericAnswer(this.fieldId, null, Boolean.TRUE, null);
            } else {
                this.presenter.answerListener.updateNumericAnswer(this.fieldId, null, Boolean.FALSE, null);
            }
        }
    }
}
