/*
 * Gives typed access to the two text views of marriage_item_view under a LinearLayout root. Unlike
 * the other holders, it has only the three-argument inflate. Its bind looks up both children
 * before it checks either of them.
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

import id_.norrilor.android.R;

/** View binding of marriage_item_view.xml: an information block's title (second) and message (first). */
public final class MarriageItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView first;
    @NonNull
    public final TextView second;

    private MarriageItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
            @NonNull TextView second) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarriageItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // No single-argument overload exists, so callers that want a detached view pass a null
        // parent and false.
        View root = inflater.inflate(R.layout.marriage_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarriageItemViewBinding bind(@NonNull View rootView) {
        // Both lookups run before the null check. The exception message therefore cannot say which
        // of the two views is absent.
        TextView first = ViewBindings.findChildViewById(rootView, R.id.first);
        TextView second = ViewBindings.findChildViewById(rootView, R.id.second);
        if (first == null || second == null) {
            throw new NullPointerException("Missing required view in marriage_item_view");
        }
        // A root that is not a LinearLayout throws a ClassCastException here, after both children
        // were found.
        return new MarriageItemViewBinding((LinearLayout) rootView, first, second);
    }
}
