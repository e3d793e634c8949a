package app.ministry4;

import android.view.View;

public final class ClearOnClickListener implements View.OnClickListener {
    public final AssignmentFormFragment owner;

    @Override
    public final void onClick(final View view) {
        // Every click posts null, even if the value is already null, so observers fire each time.
        this.owner.getViewModel().clearEvent.setValue(null);
    }

    public ClearOnClickListener(final AssignmentFormFragment owner) {
        super();
        this.owner = owner;
    }
}
