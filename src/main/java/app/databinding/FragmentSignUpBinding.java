/*
 * Holds typed references to the sign-up form's views so callers skip repeated lookups. inflate
 * builds the view tree from the layout and hands the root to bind. bind finds each required child
 * by id in a fixed order, then either returns a binding holding all of them or throws naming the
 * first id it could not find. The extra getters at the end search the root again on every call
 * rather than reading a field set at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DropdownFormField;
import id_.norrilor.android.feature.common.form.TextFormField;

/** The sign-up name and church-code form (fragment_sign_up); its root is also bound as clPhoneParentContainer. */
public final class FragmentSignUpBinding implements ViewBinding {
    /**
     * The top-level view returned by getRoot; bind casts the view it receives to ConstraintLayout,
     * so any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Not a separate child: bind passes the same root object here, so changes made through this
     * field and through getRoot touch one view.
     */
    @NonNull
    public final ConstraintLayout clPhoneParentContainer;

    @NonNull
    public final TextFormField codeField;

    @NonNull
    public final AppCompatImageView codeIcon;

    @NonNull
    public final DropdownFormField countryCodeField;

    @NonNull
    public final TextFormField nameField;

    @NonNull
    public final AppCompatImageView nameIcon;

    @NonNull
    public final AppCompatTextView codeStatusText;

    @NonNull
    public final AppCompatTextView codeHintText;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView nameStatusText;

    @NonNull
    public final AppCompatTextView nameHintText;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees each is
     * non-null and that the container argument is the root itself.
     */
    public FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton submitButton, @NonNull ConstraintLayout clPhoneParentContainer, @NonNull TextFormField codeField, @NonNull AppCompatImageView codeIcon, @NonNull DropdownFormField countryCodeField, @NonNull TextFormField nameField, @NonNull AppCompatImageView nameIcon, @NonNull AppCompatTextView codeStatusText, @NonNull AppCompatTextView codeHintText, @NonNull AppCompatTextView infoText, @NonNull AppCompatTextView nameStatusText, @NonNull AppCompatTextView nameHintText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.clPhoneParentContainer = clPhoneParentContainer;
        this.codeField = codeField;
        this.codeIcon = codeIcon;
        this.countryCodeField = countryCodeField;
        this.nameField = nameField;
        this.nameIcon = nameIcon;
        this.codeStatusText = codeStatusText;
        this.codeHintText = codeHintText;
        this.infoText = infoText;
        this.nameStatusText = nameStatusText;
        this.nameHintText = nameHintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater give the root layout
        // params that suit that parent, while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; bind then runs on the attached root just as it would on a detached one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails the block is left with this
        // still set, so the exception reports exactly the view that was absent.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first miss, so if btn_next and
            // field_name are both absent only btn_next is named in the error.
            id = R.id.btn_next;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, so a matching id on the root would not count.
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.field_code;
            TextFormField codeField = ViewBindings.findChildViewById(rootView, id);
            if (codeField == null) {
                break missingId;
            }

            id = R.id.icon_code;
            AppCompatImageView codeIcon = ViewBindings.findChildViewById(rootView, id);
            if (codeIcon == null) {
                break missingId;
            }

            id = R.id.field_country_code;
            DropdownFormField countryCodeField = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeField == null) {
                break missingId;
            }

            id = R.id.field_name;
            TextFormField nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            id = R.id.icon_name;
            AppCompatImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
            if (nameIcon == null) {
                break missingId;
            }

            id = R.id.tv_code_status;
            AppCompatTextView codeStatusText = ViewBindings.findChildViewById(rootView, id);
            if (codeStatusText == null) {
                break missingId;
            }

            id = R.id.tv_code_hint;
            AppCompatTextView codeHintText = ViewBindings.findChildViewById(rootView, id);
            if (codeHintText == null) {
                break missingId;
            }

            id = R.id.tv_info;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.tv_name_status;
            AppCompatTextView nameStatusText = ViewBindings.findChildViewById(rootView, id);
            if (nameStatusText == null) {
                break missingId;
            }

            id = R.id.tv_name_hint;
            AppCompatTextView nameHintText = ViewBindings.findChildViewById(rootView, id);
            if (nameHintText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded; the root is cast once for the
            // container field and again for rootView, both yielding the same object.
            ConstraintLayout clPhoneParentContainer = (ConstraintLayout) rootView;
            return new FragmentSignUpBinding((ConstraintLayout) rootView, submitButton, clPhoneParentContainer, codeField, codeIcon, countryCodeField, nameField, nameIcon, codeStatusText, codeHintText, infoText, nameStatusText, nameHintText);
        }
        // Turns the failed numeric id into its package:type/name form so the message names the
        // missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** actionButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getActionButton() {
        // Unlike the fields, this searches the tree under the root on every call, and the result
        // is cast to the declared button type on return.
        return getRoot().findViewById(R.id.action_button);
    }

    /** helpText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getHelpText() {
        return getRoot().findViewById(R.id.help_text);
    }

    /** messageText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getMessageText() {
        return getRoot().findViewById(R.id.message_text);
    }

  /** cvViaEmail: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getCvViaEmail() {
    // Returned as a plain View, so callers that need a narrower type cast it themselves;
    // findViewById yields null when no view under the root carries this id.
    return getRoot().findViewById(id_.norrilor.android.R.id.cvViaEmail);
  }

  /** ivOk: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getIvOk() {
    return getRoot().findViewById(id_.norrilor.android.R.id.ivOk);
  }

  /** tvEmail: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTvEmail() {
    // The result is cast to TextView on return, so a view with this id that is not a TextView
    // throws ClassCastException here.
    return getRoot().findViewById(id_.norrilor.android.R.id.tvEmail);
  }

  /** tvPhone: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTvPhone() {
    return getRoot().findViewById(id_.norrilor.android.R.id.tvPhone);
  }
}
