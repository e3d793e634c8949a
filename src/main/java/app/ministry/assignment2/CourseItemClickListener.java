/*
 * Click listener forwarding every click, with its view, to CourseItemView2.onEmptySecondaryClick.
 */
package app.ministry.assignment2;

import android.view.View;

public final class CourseItemClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseItemView2.onEmptySecondaryClick(view);
    }
}
