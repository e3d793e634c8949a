package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds a LinearLayout root and the text view inside it.
 */
public final class LabeledRowBinding {
    public final LinearLayout rootLayout;

    public final AppCompatTextView titleText;

    public LabeledRowBinding(LinearLayout rootView, AppCompatTextView titleText) {
        this.rootLayout = rootView;
        this.titleText = titleText;
    }
}
