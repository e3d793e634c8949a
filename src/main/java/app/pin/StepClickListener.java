/*
 * Appends digit 5 to the PIN through the owning PinFragment's view model on every click.
 */
package app.pin;

import android.view.View;

public final class StepClickListener implements View.OnClickListener {
    public final PinFragment owner;

    public StepClickListener(PinFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getViewModel().appendDigit("5");
    }
}
