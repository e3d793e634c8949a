package app.ministry.assignment2;

import android.view.View;

/**
 * Stateless listener that forwards every click to MinistryPositionView.onViewClicked.
 */
public final class ClickForwarder3 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        MinistryPositionView.onViewClicked(view);
    }
}
