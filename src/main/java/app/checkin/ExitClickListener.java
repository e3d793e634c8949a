/*
 * A dialog button handler for the camera scan screen that closes the screen by finishing the
 * fragment's host activity. It ignores which dialog and which button were clicked.
 */
package app.checkin;

import android.app.Activity;
import android.content.DialogInterface;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final CameraScanFragment fragment;

    public ExitClickListener(CameraScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, so a click that arrives late
        // does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
