package app.program;

import android.content.DialogInterface;


public final class DialogClearListener implements DialogInterface.OnClickListener {
    public final QuestionFormFragment fragment;

    public DialogClearListener(QuestionFormFragment questionFormFragment) {
        this.fragment = questionFormFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Opens the document picker with an empty MIME-type list (any file). The dialog is
        // dismissed after launching, whichever button index i was.
        this.fragment.mediaHelper.launch(new String[0]);
        dialogInterface.dismiss();
    }
}
