/*
 * Dialog button listener that sets the fragment's media picker selection to an empty file list and
 * then dismisses the dialog. Which button was pressed is ignored.
 */
package app.programform;

import android.content.DialogInterface;

import app.media.MediaPickerHelper;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    
    @Override
    public void onClick(DialogInterface dialog, int id) {
        String[] selectedFiles = new String[0];
        MediaPickerHelper.setSelectedFiles(fragment.mediaPicker, selectedFiles);
        dialog.dismiss();
    }
    
    public final PostFormFragment fragment;
    
    /*
     * Constructor
     */
    public ConfirmDialogListener(PostFormFragment parent) {
        fragment = parent;
    }
}
