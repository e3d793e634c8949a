package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Pairs two text views; neither is looked up here, the caller supplies both.
 */
public final class TwoTextBinding
{
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    public TwoTextBinding(
        @NonNull AppCompatTextView firstText,
        @NonNull AppCompatTextView secondText)
    {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
