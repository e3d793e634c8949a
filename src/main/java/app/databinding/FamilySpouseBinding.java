/*
 * Wraps the root of the family_spouse layout, a LinearLayout, with no child views to bind. The
 * inflate overloads build the tree and hand its root to bind, which only checks it for null and
 * casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.R;

public final class FamilySpouseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FamilySpouseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilySpouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilySpouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the layout root itself reaches bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.family_spouse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilySpouseBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only check bind makes; it throws with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new FamilySpouseBinding((LinearLayout) rootView);
    }
}
