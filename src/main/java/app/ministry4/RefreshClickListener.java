/*
 * Click listener that sets memberPositionResult in the owning MinistryReplacementFragment's view
 * model to null on each click.
 */
package app.ministry4;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final MinistryReplacementFragment owner;

    @Override
    public final void onClick(final View view) {
        this.owner.getViewModel().memberPositionResult.setValue(null);
    }

    public RefreshClickListener(final MinistryReplacementFragment owner) {
        super();
        this.owner = owner;
    }
}
