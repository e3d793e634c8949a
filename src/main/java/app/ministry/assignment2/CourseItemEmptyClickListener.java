/*
 * Forwards each click to CourseItemView2.onEmptyClick, passing the clicked view unchanged.
 */
package app.ministry.assignment2;

import android.view.View;

public final class CourseItemEmptyClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseItemView2.onEmptyClick(view);
    }
}
