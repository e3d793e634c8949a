/*
 * Binds the role_select layout, a linear root holding a radio group and a button, and checks in
 * bind that both children exist before building the binding. Inflation goes through bind, and
 * getRoleGroup returns the radio group field itself under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout role_select. */
public final class RoleSelectBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RadioGroup insertionAdapter;
    public final AppCompatButton database;

    private RoleSelectBinding(LinearLayout rootView, RadioGroup insertionAdapter, AppCompatButton database) {
        this.rootView = rootView;
        this.insertionAdapter = insertionAdapter;
        this.database = database;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RoleSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoleSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here; the optional addView below does the attaching, so the
        // view is added at most once.
        View root = inflater.inflate(R.layout.role_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoleSelectBinding bind(View rootView) {
        int id = 0;
        // id is set before each lookup so a break leaves it on the missing view; if the radio
        // group is found but role_select_database is not, the exception names
        // role_select_database.
        missingId: {
            id = R.id.role_select_insertion_adapter;
            RadioGroup insertionAdapter = ViewBindings.findChildViewById(rootView, id);
            if (insertionAdapter == null) break missingId;
            id = R.id.role_select_database;
            AppCompatButton database = ViewBindings.findChildViewById(rootView, id);
            if (database == null) break missingId;
            return new RoleSelectBinding((LinearLayout) rootView, insertionAdapter, database);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The role options' radio group under the name the role save handler reads it by. */
    public RadioGroup getRoleGroup() {
        return insertionAdapter;
    }
}
