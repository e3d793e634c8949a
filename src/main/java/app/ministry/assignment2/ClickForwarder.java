/*
 * Click listener that hands every click to CourseView.onEmptyClick with the clicked view.
 */
package app.ministry.assignment2;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        CourseView.onEmptyClick(view);
    }
}
