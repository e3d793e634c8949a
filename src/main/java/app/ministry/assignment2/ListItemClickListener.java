/*
 * Click listener that sends every click, with its view, to ListItemView.onEmptyClick.
 */
package app.ministry.assignment2;

import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListItemView.onEmptyClick(view);
    }
}
