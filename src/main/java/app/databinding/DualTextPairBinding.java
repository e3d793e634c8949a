/*
 * Wraps the dual_text_pair layout's two text views, title_view and subtitle_view. Unlike the other
 * bindings here, it keeps no reference to the root and has no getRoot, so the root is not
 * reachable from the binding.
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

public final class DualTextPairBinding {


    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;



    /**
     * errorText becomes titleView and messageText becomes subtitleView; argument order decides
     * which text is which.
     */
    public DualTextPairBinding(AppCompatTextView errorText, AppCompatTextView messageText) {


        this.titleView = errorText;
        this.subtitleView = messageText;
    }

    @NonNull
    public static DualTextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualTextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is false, the inflated root exists only as a local here and is not
        // kept in the returned binding.
        View root = inflater.inflate(R.layout.dual_text_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualTextPairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // For example, title_view present but subtitle_view absent leaves id =
            // R.id.subtitle_view when the break reaches the throw.
            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            return new DualTextPairBinding(titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
