package app.course.list;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.di2.StringUtils;

public final class RadioChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final RegisterFragment fragment;

    public RadioChoiceListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup passes -1 when the selection is cleared, and the stored answer is then left
        // unchanged.
        if (checkedId == -1) {
            return;
        }
        RegisterFragment fragment = this.fragment;
        View radioButton = fragment.requireView().findViewById(checkedId);
        String userChoice = StringUtils.normalize("getDefault(...)", ((RadioButton)radioButton).getText().toString(), "toLowerCase(...)");
        // The label text is normalized first. Only an exact "yes" sets answeredYes; any other
        // label sets it false.
        fragment.getViewModel().answeredYes = userChoice.equals("yes");
    }
}
