package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollThreeTextBinding {


    @NonNull
    public final AppCompatTextView errorText;


    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * rootView is not kept; the three text views are stored under the names they are passed with.
     */
    public ScrollThreeTextBinding(ScrollView rootView, AppCompatTextView errorText, AppCompatTextView messageText, AppCompatTextView titleText) {


        this.errorText = errorText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

}
