/*
 * Inflates the text_only layout, whose root must itself be an AppCompatTextView, and wraps that
 * root without any child lookups. The same view fills both public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import id_.norrilor.android.R;

public final class TextOnlyBinding
{
    @NonNull
    public final AppCompatTextView rootText;

    @NonNull
    public final AppCompatTextView text;

    public TextOnlyBinding(
        @NonNull AppCompatTextView rootText,
        @NonNull AppCompatTextView text)
    {
        this.rootText = rootText;
        this.text = text;
    }

    @NonNull
    public static TextOnlyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean addToParent)
    {
        // With attachToRoot false the returned view is the text view root, not parent.
        View rootView = inflater.inflate(R.layout.text_only, parent, false);
        // Attaching comes before the null check and the cast, so the view stays in parent if
        // either of them throws; parent must be non-null when addToParent is true.
        if (addToParent) {
            parent.addView(rootView);
        }

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        AppCompatTextView rootText = (AppCompatTextView) rootView;
        return new TextOnlyBinding(rootText, rootText);
    }
}
