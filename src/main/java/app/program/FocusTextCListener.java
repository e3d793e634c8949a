/*
 * When the field loses focus, trims the text of view c and sends it to updateReasonDetails for
 * this field. It is the first of the two values; the second is null.
 */
package app.program;

import app.databinding.ReasonFormViews;

import android.view.View;

import app.text.StringUtils;

public final class FocusTextCListener implements View.OnFocusChangeListener {
    public final PreFormAdapter adapter;
    public final int fieldId;
    public final ReasonFormViews views;

    public FocusTextCListener(PreFormAdapter preFormAdapter, int i, ReasonFormViews reasonFormViews) {
        this.adapter = preFormAdapter;
        this.fieldId = i;
        this.views = reasonFormViews;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Gaining focus is ignored; the value is saved only on focus loss.
        if (!z) {
            this.adapter.answerListener.updateReasonDetails(this.fieldId, StringUtils.trim(String.valueOf(this.views.c.getText())).toString(), null);
        }
    }
}
