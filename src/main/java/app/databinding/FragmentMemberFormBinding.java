/*
 * Holds the views of fragment_member_form: a LinearLayout root with two FormFieldView inputs and a
 * pair of RadioButtons. bind requires all four and creates the binding only when every lookup
 * succeeds. inflate simply builds the hierarchy first and then calls bind. These methods carry no
 * nullness annotations, but bind never returns null: it either returns a binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.form2.FormFieldView;
import id_.norrilor.android.R;

/** View binding of layout fragment_member_form. */
public final class FragmentMemberFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FormFieldView length;
    public final FormFieldView comments;
    public final RadioButton serveYes;
    public final RadioButton serveNo;

    private FragmentMemberFormBinding(LinearLayout rootView, FormFieldView length, FormFieldView comments, RadioButton serveYes, RadioButton serveNo) {
        this.rootView = rootView;
        this.length = length;
        this.comments = comments;
        this.serveYes = serveYes;
        this.serveNo = serveNo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMemberFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMemberFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only if attachToParent is true.
        // That branch needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_member_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMemberFormBinding bind(View rootView) {
        // The zero is overwritten before any read, because every break happens after id has been
        // set to the ID that failed.
        int id = 0;
        missingId: {
            // There are four lookups in declaration order, and the first absent view ends the
            // block. For example, if only serve_no is missing, three lookups succeed, id holds
            // serve_no's ID, and the exception names it.
            id = R.id.fragment_member_form_length;
            FormFieldView length = ViewBindings.findChildViewById(rootView, id);
            if (length == null) break missingId;
            id = R.id.fragment_member_form_comments;
            FormFieldView comments = ViewBindings.findChildViewById(rootView, id);
            if (comments == null) break missingId;
            id = R.id.fragment_member_form_serve_yes;
            RadioButton serveYes = ViewBindings.findChildViewById(rootView, id);
            if (serveYes == null) break missingId;
            id = R.id.fragment_member_form_serve_no;
            RadioButton serveNo = ViewBindings.findChildViewById(rootView, id);
            if (serveNo == null) break missingId;
            // The root is cast only after all four lookups succeed, so a non-LinearLayout root
            // throws ClassCastException here.
            return new FragmentMemberFormBinding((LinearLayout) rootView, length, comments, serveYes, serveNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
