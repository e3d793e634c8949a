/*
 * Records a yes/no choice for one field through updateCheckDetails. The choice goes in the first
 * of the five values and the rest are null. The two branches differ only in the Boolean sent.
 */
package app.program;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import playback.AdPlaybackStateCreator;

public final class ToggleRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PreFormAdapter adapter;
    public final int fieldId;

    public ToggleRadioListener(PreFormAdapter preFormAdapter, int i) {
        this.adapter = preFormAdapter;
        this.fieldId = i;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // -1 means the group was cleared; that case is skipped, so a previously stored choice is
        // not overwritten.
        if (i != -1) {
            // True when the checked button's lower-cased label is "yes".
            boolean isYes = AdPlaybackStateCreator.equalsLowerCase("getDefault(...)", ((RadioButton) radioGroup.findViewById(i)).getText().toString(),
                    "toLowerCase(...)", "yes");
            // Any other label, such as "No", sends FALSE.
            if (isYes) {
                this.adapter.answerListener.updateCheckDetails(this.fieldId, Boolean.TRUE, null, null, null, null);
            } else {
                this.adapter.answerListener.updateCheckDetails(this.fieldId, Boolean.FALSE, null, null, null, null);
            }
        }
    }
}
