package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleBinding2 {
    public final AppCompatTextView title;

    /**
     * The single text view passed in is the only view this binding keeps.
     */
    public TitleBinding2(AppCompatTextView title2) {
        this.title = title2;
    }
}
