/*
 * When the field loses focus, trims the text of view c and sends it to updateCheckDetails for this
 * field. It is the fourth of the five values; the rest are null.
 */
package app.program;

import app.databinding.FormViews;

import android.view.View;

import app.text.StringUtils;

public final class FocusTextListener implements View.OnFocusChangeListener {
    public final PreFormAdapter adapter;
    public final int fieldId;
    public final FormViews views;

    public FocusTextListener(PreFormAdapter preFormAdapter, int i, FormViews formViews) {
        this.adapter = preFormAdapter;
        this.fieldId = i;
        this.views = formViews;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Gaining focus is ignored; the value is saved only on focus loss.
        if (!z) {
            this.adapter.answerListener.updateCheckDetails(this.fieldId, null, null, null, StringUtils.trim(String.valueOf(this.views.c.getText())).toString(), null);
        }
    }
}
