/*
 * Holds three AppCompatButton views and an optional AppCompatTextView message. bind finds the
 * three buttons under a LinearLayout root from the error_message layout and uses the private
 * constructor, which leaves messageText null. The public constructor instead takes a
 * ConstraintLayout root and a message view supplied by the caller. getErrorText returns the
 * supplied message when there is one, and otherwise searches the root for the errorText ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ErrorMessageBinding implements ViewBinding {
    /**
     * Typed as ViewGroup so that both the LinearLayout from bind and a caller's ConstraintLayout
     * fit. getRoot returns it with that wider type.
     */
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final AppCompatButton maleButton;

    @NonNull
    public final AppCompatButton femaleButton;

    @NonNull
    public final AppCompatButton nextButton;

    /**
     * Null when the binding came from bind. Only the public constructor sets it to a view.
     */
    @Nullable
    public final AppCompatTextView messageText;

    /**
     * Used only by bind, so a binding made this way never has a message view.
     */
    private ErrorMessageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton maleButton, @NonNull AppCompatButton femaleButton, @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.nextButton = nextButton;
        this.messageText = null;
    }

    /** The same three buttons bound by hand from a ConstraintLayout screen that also shows a message. */
    public ErrorMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton maleButton, @NonNull AppCompatButton femaleButton, @NonNull AppCompatButton nextButton, @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.nextButton = nextButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This two-argument form always inflates without attaching, even when a parent is given. The
     * parent then only supplies layout parameters to the inflated root.
     */
    @NonNull
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the returned View is the layout root and not parent. A true
        // attachToParent adds the root by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.error_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorMessageBinding bind(@NonNull View rootView) {
        int id;
        // The buttons are looked up in the order male, female, next. A break leaves id on the
        // first one not found.
        missingId: {
            id = R.id.male_button;
            AppCompatButton maleButton = ViewBindings.findChildViewById(rootView, id);
            if (maleButton == null) {
                break missingId;
            }

            id = R.id.female_button;
            AppCompatButton femaleButton = ViewBindings.findChildViewById(rootView, id);
            if (femaleButton == null) {
                break missingId;
            }

            id = R.id.next_button;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. A ConstraintLayout root can only come in
            // through the public constructor.
            return new ErrorMessageBinding((LinearLayout) rootView, maleButton, femaleButton, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** errorText: the message view bound by hand, else the one looked up in the bound layout. */
  public android.view.View getErrorText() {
    // A non-null messageText takes priority. After bind, messageText is always null, so
    // findViewById searches the root tree and returns null if no view has the errorText ID.
    return messageText != null ? messageText : getRoot().findViewById(id_.norrilor.android.R.id.errorText);
  }
}
