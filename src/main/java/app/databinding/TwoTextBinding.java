/*
 * Inflates the two_text layout and binds two text views found under its root, storing only the
 * texts. Both inflate overloads end in bind, which looks up first_text and then second_text and
 * throws for the first one missing. The root is not stored, and getRoot derives it from firstText
 * each time it is called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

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

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's root; attaching it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        // id is set before each lookup; with first_text found and second_text missing, the message
        // names second_text.
        int id;
        missingId: {
            id = R.id.first_text;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root is not passed in, so the binding keeps no direct reference to it.
            return new TwoTextBinding(firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The row's root view: the layout that holds the two texts. */
    @NonNull
    public View getRoot() {
        // Read from firstText's parent at each call, so it reflects where firstText sits now: if
        // firstText is nested below the inflated root this returns the nearer container, and if
        // firstText has been removed from its parent it returns null.
        return (View) firstText.getParent();
    }
}
