/*
 * Radio group listener that sets the answeredYes flag on the RegisterFragment's view model from
 * the checked button's label.
 */
package app.course.list;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Locale;

public final class RadioChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final RegisterFragment fragment;

    public RadioChoiceListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup reports -1 when the check is cleared, and the previous answer is then kept.
        if (checkedId == -1) {
            return;
        }
        RegisterFragment fragment = this.fragment;
        View radioButton = fragment.requireView().findViewById(checkedId);
        // The label is lower-cased in the default locale, so "Yes" or "YES" count as yes and any
        // other text as no.
        String userChoice = ((RadioButton)radioButton).getText().toString().toLowerCase(Locale.getDefault());
        fragment.getViewModel().answeredYes = userChoice.equals("yes");
    }
}
