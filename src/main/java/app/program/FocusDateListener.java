/*
 * When the field loses focus, sends the trimmed text of view d to updateCheckDetails for this
 * field. It passes that text as the third value and null for the other four.
 */
package app.program;

import app.databinding.FormViews;

import android.view.View;

import app.form.FormTextKt;

public final class FocusDateListener implements View.OnFocusChangeListener {
    public final PreFormAdapter adapter;
    public final int fieldId;
    public final FormViews views;

    public FocusDateListener(PreFormAdapter preFormAdapter, int i, FormViews formViews) {
        this.adapter = preFormAdapter;
        this.fieldId = i;
        this.views = formViews;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Gaining focus (z true) does nothing; the text is saved only when focus leaves the field.
        if (!z) {
            CompanionRegisterFragment companionRegisterFragment = this.adapter.answerListener;
            int i = this.fieldId;
            companionRegisterFragment.updateCheckDetails(i, null, null, FormTextKt.getTrimmedText(this.views.d), null, null);
        }
    }
}
