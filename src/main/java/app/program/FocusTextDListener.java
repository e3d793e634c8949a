/*
 * When the field loses focus, trims the text of view b and sends it to updateReasonDetails for
 * this field. It is the second of the two values; the first is null.
 */
package app.program;

import app.databinding.ReasonFormViews;

import android.view.View;

import app.text.StringUtils;

public final class FocusTextDListener implements View.OnFocusChangeListener {
    public final PreFormAdapter adapter;
    public final int fieldId;
    public final ReasonFormViews views;

    public FocusTextDListener(PreFormAdapter preFormAdapter, int i, ReasonFormViews reasonFormViews) {
        this.adapter = preFormAdapter;
        this.fieldId = i;
        this.views = reasonFormViews;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Gaining focus is ignored; the value is saved only on focus loss.
        if (!z) {
            this.adapter.answerListener.updateReasonDetails(this.fieldId, null, StringUtils.trim(String.valueOf(this.views.b.getText())).toString());
        }
    }
}
