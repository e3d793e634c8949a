/*
 * When the field loses focus, trims the text of view b and sends it to updateCheckDetails for this
 * field. That text is the last of the five values; the other four are null.
 */
package app.program;

import app.databinding.FormViews;

import android.view.View;

import app.text.StringUtils;

public final class FocusTextBListener implements View.OnFocusChangeListener {
    public final PreFormAdapter adapter;
    public final int fieldId;
    public final FormViews views;

    public FocusTextBListener(PreFormAdapter preFormAdapter, int i, FormViews formViews) {
        this.adapter = preFormAdapter;
        this.fieldId = i;
        this.views = formViews;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Only focus loss saves, so each edit is sent once when the user moves on, not on every
        // keystroke.
        if (!z) {
            CompanionRegisterFragment companionRegisterFragment = this.adapter.answerListener;
            int i = this.fieldId;
            companionRegisterFragment.updateCheckDetails(i, null, null, null, null, StringUtils.trim(String.valueOf(this.views.b.getText())).toString());
        }
    }
}
