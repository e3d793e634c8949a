/*
 * Binds the dialog_support_create_category_type layout, whose only required child is a
 * RecyclerView, to a typed field. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks the list up once and throws at once if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of dialog_support_create_category_type.xml. */
public final class DialogSupportCreateCategoryTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView list;

    private DialogSupportCreateCategoryTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSupportCreateCategoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSupportCreateCategoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the root afterwards keeps root pointing at the layout
        // itself rather than at parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_support_create_category_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSupportCreateCategoryTypeBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break here always leaves id on the list's ID, and the
        // message names that resource.
        missingId:
        {
            id = R.id.support_category_type_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; a different root type fails here
            // with ClassCastException, not with the missing-view message.
            return new DialogSupportCreateCategoryTypeBinding((LinearLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
