/*
 * Gives typed access to the fragment_cancel_request_form layout: a LinearLayout root with a
 * RadioGroup, an EditText and a Button. The inflate overloads inflate unattached, attach on
 * request and pass the root to bind, which finds the three views in order or throws
 * NullPointerException naming the first missing ID. One extra getter returns the same root under
 * another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCancelRequestFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText textField;

  @NonNull
  public final Button actionButton;

  /**
   * Only bind reaches this, so all three view fields are set from successful lookups.
   */
  private FragmentCancelRequestFormBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull EditText textField, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.textField = textField;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back; attaching, when asked, is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancel_request_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelRequestFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks to the error path with id left at that view's ID, e.g.
    // a missing text_field stops before action_button is searched.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_field;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a LinearLayout.
      return new FragmentCancelRequestFormBinding((LinearLayout) rootView, radioGroup, textField, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** The cancel-request screen names the root layout clMinistryRequestedPositionCancelation. */
    @NonNull
    public android.widget.LinearLayout getClMinistryRequestedPositionCancelation() {
        // Returns the same object as getRoot, so changes made through it affect the whole bound
        // form.
        return getRoot();
    }
}
