/*
 * Turns a yes/no radio selection for one child into an integer answer, sent to the adapter's
 * answer listener together with the child's index and id.
 */
package app.program;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Locale;

import app.util3.CommonUtilsKt;

import id_.norrilor.android.data.model.UserFamilyChild;

public final class ChildRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PreFormAdapter host;
    public final int childIndex;
    public final UserFamilyChild child;

    public ChildRadioCheckedListener(PreFormAdapter host, int childIndex, UserFamilyChild child) {
        this.host = host;
        this.childIndex = childIndex;
        this.child = child;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int selectedId) {
        if (selectedId != -1) {
            // -1 means the selection was cleared
            RadioButton btn = group.findViewById(selectedId);
            String text = btn.getText().toString();
            // Lower-casing with the default locale means only a button labelled yes, in any letter
            // case, counts as true; any other label, such as No, becomes false before booleanToInt
            // converts it.
            boolean isMatch = text.toLowerCase(Locale.getDefault()).equals("yes");
            CompanionRegisterFragment listener = host.answerListener;
            Integer childId = child.getId();
            Integer value = CommonUtilsKt.booleanToInt(isMatch);
            listener.updateOptionSelection(childIndex, childId, value);
        }
    }
}
