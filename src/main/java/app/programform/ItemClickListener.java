/*
 * Click listener that asks the attachment fragment's postForm to clear the file entry at this
 * listener's position.
 */
package app.programform;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * The fragment.
     */
    public final AttachmentFragment fragment;
    /**
     * Set once by the constructor; every click acts on this same form position.
     */
    public final int position;

    @Override
    public void onClick(View p1) {
        fragment.postForm.clearFileEntry(position);
    }

    /*
     * Constructor
     */
    public ItemClickListener(AttachmentFragment parent, int pos) {
        fragment = parent;
        position = pos;
    }
}
