package app.program;

import android.view.View;
import app.databinding.FormViews;
import java.util.Locale;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Records a yes/no travel answer from a radio group and shows or hides the matching detail fields.
 * A "yes" answer passes TRUE as the third argument of updateTravelDetails and shows the header,
 * label and input. Any other answer passes FALSE and hides them.
 */
public final class FormRadioVisibilityListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final PreFormAdapter owner;
    public final int index;
    public final FormViews views;

    public FormRadioVisibilityListener(PreFormAdapter owner, int index, FormViews views) {
        this.owner = owner;
        this.index = index;
        this.views = views;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // A cleared selection (-1) changes neither the stored answer nor the field visibility.
        if (checkedId == -1) {
            return;
        }
        RadioButton selectedView = (RadioButton) group.findViewById(checkedId);
        // The button label is lower-cased in the default locale and must equal "yes" exactly. For
        // example, "YES" counts as yes, while "Yes " with a trailing space or "No" counts as no.
        boolean isYes = selectedView.getText().toString().toLowerCase(Locale.getDefault())
                .equals("yes");
        if (isYes) {
            owner.answerListener.updateTravelDetails(index, null, Boolean.TRUE, null, null, null);
            // GONE also frees the layout space.
            views.detailHeader.setVisibility(View.VISIBLE);
            views.detailLabel.setVisibility(View.VISIBLE);
            views.detailInput.setVisibility(View.VISIBLE);
        } else {
            owner.answerListener.updateTravelDetails(index, null, Boolean.FALSE, null, null, null);
            views.detailHeader.setVisibility(View.GONE);
            views.detailLabel.setVisibility(View.GONE);
            views.detailInput.setVisibility(View.GONE);
        }
    }
}
