/*
 * Hands each click to MinistryPositionView.onViewClicked with the clicked view.
 */
package app.ministry.assignment2;

import android.view.View;

public final class MinistryPositionClickForwarder implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        MinistryPositionView.onViewClicked(view);
    }
}
