/*
 * Holds a ScrollView root and one text view, set only by its constructor; with no inflate or bind,
 * the caller supplies both views.
 */
package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollTextBinding2 {
    @NonNull
    private final ScrollView rootView;



    @NonNull
    public final AppCompatTextView messageText;


    public ScrollTextBinding2(ScrollView rootView, AppCompatTextView messageText) {
        this.rootView = rootView;

        this.messageText = messageText;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
