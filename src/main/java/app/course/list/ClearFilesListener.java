/*
 * Dialog click handler that calls FileUtils.clearFiles with the fragment's stateRestorer and an
 * empty name array, then dismisses the dialog.
 */
package app.course.list;

import android.content.DialogInterface;

import app.util.FileUtils;

public final class ClearFilesListener implements DialogInterface.OnClickListener {
    public final CourseFilesFragment fragment;

    public ClearFilesListener(CourseFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] names = new String[0];
        FileUtils.clearFiles(this.fragment.stateRestorer, names);
        dialog.dismiss();
    }
}
