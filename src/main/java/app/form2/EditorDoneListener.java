/*
 * Runs an optional callback only for IME_ACTION_DONE; a null callback makes DONE a no-op.
 */
package app.form2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Listener for DONE events on soft keyboards.
 */
public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final Function0 onDone;

    public EditorDoneListener(Function0 onDone) {
        this.onDone = onDone;
    }

    @Override public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (onDone != null)
                onDone.invoke();
        }

        // Returns false even after handling DONE, so the event is not consumed and the view's
        // default action still runs.
        return false;
    }
}
