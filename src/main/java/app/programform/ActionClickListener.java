/*
 * Click listener that clears the file entry at its stored form position through the attachment
 * fragment's postForm.
 */
package app.programform;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    @Override
    public void onClick(View p1) {
        fragment.postForm.clearFileEntry(position);
    }

    /**
     * The fragment.
     */
    public final AttachmentFragment fragment;
    /**
     * Fixed at construction, so every click clears the same entry.
     */
    public final int position;

    /*
     * Constructor
     */
    public ActionClickListener(AttachmentFragment parent, int pos) {
        fragment = parent;
        position = pos;
    }

}
