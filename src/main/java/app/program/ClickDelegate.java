/*
 * Forwards every click to OnsiteChildView.toggleChild with the clicked view.
 */
package app.program;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OnsiteChildView.toggleChild(view);
    }
}
