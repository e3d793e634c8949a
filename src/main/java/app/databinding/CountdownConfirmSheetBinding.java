/*
 * Binds the countdown_confirm_sheet layout, a LinearLayout root holding an OK button, a title and
 * a body text. A binding comes either from inflate, which hands the inflated root to bind, or from
 * the public constructor given views the caller already holds. bind resolves the three views in a
 * fixed order and throws for the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** The countdown confirmation sheet's views (the view half of the merged UriLabelPair). */
public final class CountdownConfirmSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton okButton;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView body;

    /**
     * Unlike bind, this constructor checks nothing, so the caller has to pass views that belong to
     * one sheet.
     */
    public CountdownConfirmSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton okButton,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView body) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.title = title;
        this.body = body;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountdownConfirmSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and calling addView afterwards means the root is bound the same way
        // whether or not it is attached. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.countdown_confirm_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountdownConfirmSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.countdown_confirm_ok_button;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.countdown_confirm_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.countdown_confirm_body;
            AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            return new CountdownConfirmSheetBinding((LinearLayout) rootView, okButton, title, body);
        }
        // For example, if only the body is absent, id is still countdown_confirm_body here, and
        // the message ends with that name in the package:id/entry form returned by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
