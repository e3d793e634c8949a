/*
 * Saves the trimmed detail input when it loses focus. The text is passed as the fourth argument of
 * updateTravelDetails for this item, and every other detail argument is null.
 */
package app.program;

import app.databinding.FormViews;
import app.form.FormTextKt;

import android.view.View;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final PreFormAdapter host;
    public final int itemId;
    public final FormViews views;

    public FieldFocusListener(PreFormAdapter host, int itemId, FormViews views) {
        this.host = host;
        this.itemId = itemId;
        this.views = views;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored, so the text is saved only once, when editing ends.
        if (hasFocus) {
            return;
        }
        String text = FormTextKt.getTrimmedText(views.detailInput);
        host.answerListener.updateTravelDetails(itemId, null, null, text, null, null);
    }
}
