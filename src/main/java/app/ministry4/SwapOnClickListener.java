/*
 * Click listener that sets replacementKindEvent in the owning AssignmentFormFragment's view model
 * to ReplacementKind.SWAP each time the view is clicked.
 */
package app.ministry4;

import android.view.View;

public final class SwapOnClickListener implements View.OnClickListener {
    public final AssignmentFormFragment owner;

    @Override
    public final void onClick(final View view) {
        this.owner.getViewModel().replacementKindEvent.setValue(AssignmentFormFragment.ReplacementKind.SWAP);
    }

    public SwapOnClickListener(final AssignmentFormFragment owner) {
        super();
        this.owner = owner;
    }
}
