/*
 * Shows the clear button only while the field is focused and its text is non-empty, then forwards
 * the focus change to the field's own focusChangeListener when one is set.
 */
package app.form2;

import android.view.View;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class TextFormFieldFocusListener implements View.OnFocusChangeListener {
    public final TextFormField textField;

    public TextFormFieldFocusListener(TextFormField textField) {
        this.textField = textField;
    }

    @Override public final void onFocusChange(View view, boolean hasFocus) {
        TextFormField thisRef = textField;
        thisRef.setClearButtonVisible(hasFocus && String.valueOf(thisRef.getBinding().fieldBody.getText()).length() > 0);
        View.OnFocusChangeListener listener = thisRef.focusChangeListener;
        if (listener != null)
            listener.onFocusChange(view, hasFocus);
    }
}
