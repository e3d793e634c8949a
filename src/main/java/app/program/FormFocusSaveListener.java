/*
 * Saves the note input when it loses focus. The text is trimmed and passed as the fifth argument
 * of updateTravelDetails for this item, with the other detail arguments null.
 */
package app.program;

import app.databinding.FormViews;
import app.text.StringUtils;

import android.view.View;

public final class FormFocusSaveListener implements View.OnFocusChangeListener {
    public final PreFormAdapter host;
    public final int itemId;
    public final FormViews views;

    public FormFocusSaveListener(PreFormAdapter host, int itemId, FormViews views) {
        this.host = host;
        this.itemId = itemId;
        this.views = views;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        // The text goes through String.valueOf before it is trimmed, so what is passed on is
        // always a plain String rather than the live Editable.
        String text = StringUtils.trim(String.valueOf(views.noteInput.getText())).toString();
        host.answerListener.updateTravelDetails(itemId, null, null, null, text, null);
    }
}
