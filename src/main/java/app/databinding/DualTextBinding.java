/*
 * Wraps the dual_text layout, a LinearLayout with two text views. bind requires first_text and
 * second_text and throws naming whichever is missing first; otherwise it returns a binding holding
 * both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class DualTextBinding {
    @NonNull
    private final LinearLayout rootView;



    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;



    public DualTextBinding(LinearLayout rootView, AppCompatTextView firstView, AppCompatTextView secondView) {
        this.rootView = rootView;


        this.firstText = firstView;
        this.secondText = secondView;
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding by hand keeps attachment under the caller's control. A
        // null parent is fine only when attachToParent is false.
        View root = inflater.inflate(R.layout.dual_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualTextBinding bind(@NonNull View rootView) {
        int id;
        // For example, if first_text exists but second_text does not, the break leaves id =
        // R.id.second_text for the message.
        missingId: {
            id = R.id.first_text;
            AppCompatTextView firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.second_text;
            AppCompatTextView secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new DualTextBinding((LinearLayout) rootView, firstView, secondView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
