/*
 * Holds the views of layout add_member in one of two shapes. bind fills the first shape (a button,
 * a member profile view and a linear layout) and mirrors the button into addButton. The second
 * constructor fills the form shape, with the same button, three name fields and an avatar image,
 * and leaves profileView and layout null. The getters at the end reach further views through
 * findViewById on the root at each call instead of storing them.
 */
package app.databinding;

import id_.norrilor.android.feature.common.form.TextFormField;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

/** View binding of layout add_member. */
public final class AddMemberBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final MemberProfileCompoundView profileView;
    public final LinearLayout layout;

    /** The companion form's views (PostFormImageFragment binds the same layout name). */
    public final AppCompatButton addButton;
    /**
     * Null in bindings made by the four-argument constructor, which is the one bind uses; the same
     * holds for the next three fields.
     */
    public final TextFormField memberFirstName;
    public final TextFormField memberLastName;
    public final TextFormField memberMiddleName;
    public final AppCompatImageView avatarImage;

    public AddMemberBinding(ConstraintLayout rootView, AppCompatButton button, MemberProfileCompoundView profileView, LinearLayout layout) {
        this.rootView = rootView;
        this.button = button;
        this.profileView = profileView;
        this.layout = layout;
        // addButton and button refer to the same view whichever constructor ran.
        this.addButton = button;
        this.memberFirstName = null;
        this.memberLastName = null;
        this.memberMiddleName = null;
        this.avatarImage = null;
    }

    /** The companion form's form of the binding. */
    public AddMemberBinding(ConstraintLayout rootView, AppCompatButton addButton, TextFormField memberFirstName, TextFormField memberLastName, TextFormField memberMiddleName, AppCompatImageView avatarImage) {
        this.rootView = rootView;
        this.button = addButton;
        // The form shape has no profile view or layout, so code reading those fields must handle
        // null for this shape.
        this.profileView = null;
        this.layout = null;
        this.addButton = addButton;
        this.memberFirstName = memberFirstName;
        this.memberLastName = memberLastName;
        this.memberMiddleName = memberMiddleName;
        this.avatarImage = avatarImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddMemberBinding bind(View rootView) {
        int id = 0;
        missingId: {
            // Lookups run in the order button, profileView, layout; the first one not found leaves
            // its id in id for the exception message.
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.profileView;
            MemberProfileCompoundView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) break missingId;
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) break missingId;
            // bind only ever builds the first shape, so the form fields of the result, such as
            // memberFirstName, are null.
            return new AddMemberBinding((ConstraintLayout) rootView, button, profileView, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** imageView: the picked photo. */
  public android.widget.ImageView getImageView() {
    // Looked up on each call rather than stored, so it reflects the tree as it is at that moment.
    return getRoot().findViewById(id_.norrilor.android.R.id.imageView);
  }

  /* The companion form's name, phone and e-mail inputs as its submit (ClickActionListener kind 2)
     reads them (their edit texts). */
  public androidx.appcompat.widget.AppCompatEditText getNameInput() {
    // Needs memberFirstName, which only the six-argument constructor sets.
    return memberFirstName.getBodyEditText();
  }

  public androidx.appcompat.widget.AppCompatEditText getPhoneInput() {
    // Casts the view with id member_phone to TextFormField and returns its body edit text; the
    // e-mail getter below follows the same pattern.
    return ((TextFormField) getRoot().findViewById(id_.norrilor.android.R.id.member_phone)).getBodyEditText();
  }

  public androidx.appcompat.widget.AppCompatEditText getEmailInput() {
    return ((TextFormField) getRoot().findViewById(id_.norrilor.android.R.id.member_email)).getBodyEditText();
  }
}
