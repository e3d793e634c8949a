/*
 * Hands each click on its view to MinistryPositionView.onViewBound, passing the clicked view.
 */
package app.ministry.assignment2;

import android.view.View;

public final class MinistryPositionBindClickForwarder implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MinistryPositionView.onViewBound(view);
    }
}
