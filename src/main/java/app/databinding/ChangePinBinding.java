/*
 * Binds the change_pin layout, exposing the six edit fields pin_field1 to pin_field6 as typed
 * final fields. bind requires all six to be present under the root and checks them from 1 to 6, so
 * a layout with fewer fields fails at the first absent one. The inflate overloads inflate the tree
 * detached, optionally add it to the parent, and then bind it, and getRoot returns the
 * LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChangePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText pinField1;

  @NonNull
  public final AppCompatEditText pinField2;

  @NonNull
  public final AppCompatEditText pinField3;

  @NonNull
  public final AppCompatEditText pinField4;

  @NonNull
  public final AppCompatEditText pinField5;

  @NonNull
  public final AppCompatEditText pinField6;

  private ChangePinBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText pinField1, @NonNull AppCompatEditText pinField2, @NonNull AppCompatEditText pinField3, @NonNull AppCompatEditText pinField4, @NonNull AppCompatEditText pinField5, @NonNull AppCompatEditText pinField6) {
    this.rootView = rootView;
    this.pinField1 = pinField1;
    this.pinField2 = pinField2;
    this.pinField3 = pinField3;
    this.pinField4 = pinField4;
    this.pinField5 = pinField5;
    this.pinField6 = pinField6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.change_pin fixes which layout is inflated. bind itself only checks ids, so passing
    // it a view from another layout with the same six ids and a LinearLayout root also succeeds.
    View root = inflater.inflate(R.layout.change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The field count is fixed here. A seventh field added to the layout needs a new field,
    // constructor parameter and lookup, or it stays reachable only through findViewById.
    missingId: {
      id = R.id.pin_field1;
      AppCompatEditText pinField1 = ViewBindings.findChildViewById(rootView, id);
      if (pinField1 == null) {
        break missingId;
      }

      id = R.id.pin_field2;
      AppCompatEditText pinField2 = ViewBindings.findChildViewById(rootView, id);
      if (pinField2 == null) {
        break missingId;
      }

      id = R.id.pin_field3;
      AppCompatEditText pinField3 = ViewBindings.findChildViewById(rootView, id);
      if (pinField3 == null) {
        break missingId;
      }

      id = R.id.pin_field4;
      AppCompatEditText pinField4 = ViewBindings.findChildViewById(rootView, id);
      if (pinField4 == null) {
        break missingId;
      }

      id = R.id.pin_field5;
      AppCompatEditText pinField5 = ViewBindings.findChildViewById(rootView, id);
      if (pinField5 == null) {
        break missingId;
      }

      id = R.id.pin_field6;
      AppCompatEditText pinField6 = ViewBindings.findChildViewById(rootView, id);
      if (pinField6 == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeeded, so every field passed to the
      // constructor is non-null.
      return new ChangePinBinding((LinearLayout) rootView, pinField1, pinField2, pinField3, pinField4, pinField5, pinField6);
    }
    // Example: if pin_field4 is missing, id holds R.id.pin_field4 at this point and the message
    // names it, even though fields 1 to 3 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
