/*
 * Click handler that types the digit "0" into a PinFragment's view model.
 */
package app.pin;

import android.view.View;

public final class CodeClickListener implements View.OnClickListener {
    public final PinFragment fragment;

    public CodeClickListener(PinFragment pinFragment) {
        this.fragment = pinFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().inputDigit("0");
    }
}
