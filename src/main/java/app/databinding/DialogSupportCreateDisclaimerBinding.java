/*
 * Binds the dialog_support_create_disclaimer layout by resolving a content TextView and a Button
 * once in bind and keeping them as fields on a LinearLayout root. inflate follows the usual path:
 * inflate detached, attach by hand if asked, then bind. The check box is not resolved in bind. It
 * is looked up from the root each time getCheckBox is called, so a successful bind says nothing
 * about whether the check box exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of dialog_support_create_disclaimer.xml. */
public final class DialogSupportCreateDisclaimerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView content;
    @NonNull
    public final Button button;

    private DialogSupportCreateDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull Button button) {
        this.rootView = rootView;
        this.content = content;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSupportCreateDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSupportCreateDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation stays detached so that bind receives the layout root. When attachToParent is
        // true, the root is added to parent, which then must not be null.
        View root = inflater.inflate(R.layout.dialog_support_create_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSupportCreateDisclaimerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run content first, then button. A break leaves id on whichever lookup
        // failed, so the exception names that view.
        missingId:
        {
            id = R.id.support_disclaimer_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.support_disclaimer_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new DialogSupportCreateDisclaimerBinding((LinearLayout) rootView, content, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** checkBox: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.CompoundButton getCheckBox() {
    // findViewById searches the root's view tree on every call and returns null when no view has
    // this ID. The result is cast to CompoundButton through the generic return type, so a view of
    // another type with this ID would fail at the cast.
    return getRoot().findViewById(id_.norrilor.android.R.id.checkBox);
  }
}
