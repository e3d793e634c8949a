/*
 * Records a yes/no answer for one field. When a button is checked, its label is compared with
 * "yes" through equalsLowerCase, and TRUE or FALSE is sent to setBooleanAnswer.
 */
package app.program;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import playback.AdPlaybackStateCreator;

public final class BooleanRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PreFormAdapter presenter;
    public final int fieldId;

    public BooleanRadioListener(PreFormAdapter preFormAdapter, int i) {
        this.presenter = preFormAdapter;
        this.fieldId = i;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // -1 means the group was cleared, so no answer is stored.
        if (i != -1) {
            // Any label that fails the "yes" test, such as "No", stores FALSE.
            if (AdPlaybackStateCreator.equalsLowerCase("getDefault(...)", ((RadioButton) radioGroup.findViewById(i)).getText().toString(),
                    "toLowerCase(...)", "yes")) {
                this.presenter.answerListener.setBooleanAnswer(this.fieldId, Boolean.TRUE);
            } else {
                this.presenter.answerListener.setBooleanAnswer(this.fieldId, Boolean.FALSE);
            }
        }
    }
}
