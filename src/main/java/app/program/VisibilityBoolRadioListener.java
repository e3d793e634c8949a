/*
 * Records a yes/no choice and toggles a group of dependent views with it. Any non-yes label sends
 * FALSE to updateNumericAnswer, in the first value after the field id. It also sets views g, b and
 * c to GONE so they take no layout space. A yes choice sends TRUE and makes them visible again.
 */
package app.program;

import android.view.View;
import app.databinding.VisibilityFormViews;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import playback.AdPlaybackStateCreator;

public final class VisibilityBoolRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PreFormAdapter adapter;
    public final int fieldId;
    public final VisibilityFormViews views;

    /**
     * Arguments arrive as id, views, adapter, an order that differs from the other listeners here.
     */
    public VisibilityBoolRadioListener(int i, VisibilityFormViews visibilityFormViews, PreFormAdapter preFormAdapter) {
        this.adapter = preFormAdapter;
        this.fieldId = i;
        this.views = visibilityFormViews;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // -1 means the group was cleared; the views keep their current visibility.
        if (i != -1) {
            if (AdPlaybackStateCreator.equalsLowerCase("getDefault(...)", ((RadioButton) radioGroup.findViewById(i)).getText().toString(),
                    "toLowerCase(...)", "yes")) {
                // Yes puts TRUE in the second argument and shows g, b and c.
                this.adapter.answerListener.updateNumericAnswer(this.fieldId, Boolean.TRUE, null, null);
                this.views.g.setVisibility(View.VISIBLE);
                this.views.b.setVisibility(View.VISIBLE);
                this.views.c.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE removes the views from layout, not just from sight.
                this.adapter.answerListener.updateNumericAnswer(this.fieldId, Boolean.FALSE, null, null);
                this.views.g.setVisibility(View.GONE);
                this.views.b.setVisibility(View.GONE);
                this.views.c.setVisibility(View.GONE);
            }
        }
    }
}
