/*
 * Whenever the watched view gains focus, sets the edit-profile view model's error text to an empty
 * string; losing focus changes nothing.
 */
package app.form;

import android.view.View;

public final class FocusClearListener implements View.OnFocusChangeListener {
    public final EditProfileFragment fragment;

    public FocusClearListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.getViewModel().errorText.setValue("");
        }

    }
}
