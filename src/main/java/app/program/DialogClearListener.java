package app.program;

import android.content.DialogInterface;

import app.media.MediaUtils;

public final class DialogClearListener implements DialogInterface.OnClickListener {
    public final QuestionFormFragment fragment;

    public DialogClearListener(QuestionFormFragment questionFormFragment) {
        this.fragment = questionFormFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // An empty String array is passed. The dialog is dismissed only after clearing, whichever
        // button index i was.
        MediaUtils.clearSelection(this.fragment.mediaHelper, new String[0]);
        dialogInterface.dismiss();
    }
}
