/*
 * Inflates or binds the three_text layout, requiring three text views under a ConstraintLayout
 * root. Both inflate forms end in bind, which checks the children in order and throws naming the
 * first id it cannot find. The getters then give the texts the names one row uses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeTextBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public final AppCompatTextView text3;

  public ThreeTextBinding(ConstraintLayout root, AppCompatTextView text1,
      AppCompatTextView text2, AppCompatTextView text3) {
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated detached, and its layout parameters from the file
        // are not applied until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.three_text, parent, false);
        // Attachment happens before bind, so the root can already be in parent when an absent text
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // The root cast runs last, so bind on a view that is not a ConstraintLayout throws
            // ClassCastException only after all three texts were found.
            return new ThreeTextBinding((ConstraintLayout) rootView, text1, text2, text3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** first / second / third: the assignment row's date, names and programme (text1..text3). */
  public AppCompatTextView getFirst() {
    return text1;
  }

  public AppCompatTextView getSecond() {
    return text2;
  }

  public AppCompatTextView getThird() {
    return text3;
  }
}
