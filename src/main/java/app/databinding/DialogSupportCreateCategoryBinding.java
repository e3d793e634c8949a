/*
 * Gives typed access to the two required children of the dialog_support_create_category layout, a
 * TextView and a RecyclerView under a LinearLayout root. Both inflate overloads inflate the layout
 * and then call bind. Callers that already hold an inflated root can call bind directly. bind
 * resolves each child by ID once, so later reads are plain field accesses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of dialog_support_create_category.xml. */
public final class DialogSupportCreateCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView widgetText;
    @NonNull
    public final RecyclerView list;

    private DialogSupportCreateCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView widgetText, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.widgetText = widgetText;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSupportCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSupportCreateCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand afterwards, because
        // inflating with attach true would return the parent instead of the layout root that bind
        // needs. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_support_create_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSupportCreateCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the ID that was not
        // found, so the exception below names the first missing view.
        missingId:
        {
            id = R.id.support_category_widget_text;
            TextView widgetText = ViewBindings.findChildViewById(rootView, id);
            if (widgetText == null) {
                break missingId;
            }
            id = R.id.support_category_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogSupportCreateCategoryBinding((LinearLayout) rootView, widgetText, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
