/*
 * Binds the church_info layout: a title, an info text and a Material button under a LinearLayout
 * root. inflate hands the new tree to bind, which looks each child up in turn and either returns
 * the holder or throws naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;

public final class ChurchInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView info;

    @NonNull
    public final MaterialButton button;

    private ChurchInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView info, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.title = title;
        this.info = info;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChurchInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is not attached;
        // the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChurchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.church_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChurchInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These ids are short shared names; findChildViewById searches only below rootView, so
            // a title elsewhere in the window is not picked up.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Built only after all three lookups succeed, so no field of the result is null.
            return new ChurchInfoBinding((LinearLayout) rootView, title, info, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
