/*
 * Saves the remark input when it loses focus. The text is trimmed and passed as the sixth argument
 * of updateTravelDetails for this item, with the other detail arguments null.
 */
package app.program;

import app.databinding.FormViews;
import app.text.StringUtils;

import android.view.View;

public final class RemarkFocusListener implements View.OnFocusChangeListener {
    public final PreFormAdapter host;
    public final int itemId;
    public final FormViews views;

    public RemarkFocusListener(PreFormAdapter host, int itemId, FormViews views) {
        this.host = host;
        this.itemId = itemId;
        this.views = views;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus saves, so a remark is stored once per edit rather than on every
        // keystroke.
        if (hasFocus) {
            return;
        }
        String text = StringUtils.trim(String.valueOf(views.remarkInput.getText())).toString();
        host.answerListener.updateTravelDetails(itemId, null, null, null, null, text);
    }
}
