/*
 * Click listener that forwards every click, with the clicked view, to CourseItemView.onEmptyClick.
 */
package app.ministry.assignment2;

import android.view.View;

public final class ApproveClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseItemView.onEmptyClick(view);
    }
}
