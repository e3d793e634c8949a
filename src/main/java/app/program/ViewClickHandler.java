/*
 * Click handler that passes the clicked view to OnsiteMemberView.resetView.
 */
package app.program;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OnsiteMemberView.resetView(view);
    }
}
