/*
 * Holds four text views in public final fields, set by the constructor in the order first, second,
 * third, fourth. There is no root field, no inflate and no bind, so a caller finds the views
 * itself.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class QuadTextBinding
{
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    public QuadTextBinding(
        @NonNull AppCompatTextView firstText,
        @NonNull AppCompatTextView secondText,
        @NonNull AppCompatTextView thirdText,
        @NonNull AppCompatTextView fourthText)
    {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
