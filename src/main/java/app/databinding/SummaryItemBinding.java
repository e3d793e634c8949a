/*
 * Wraps the summary_item layout, whose root is a LinearLayout, and exposes the root under two
 * fields plus two children, scope and audience. inflate builds the tree, and bind checks that both
 * children exist before it creates the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout instanceId;

  @NonNull
  public final TextView scope;

  @NonNull
  public final LinearLayout audience;

  private SummaryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout instanceId, @NonNull TextView scope, @NonNull LinearLayout audience) {
    this.rootView = rootView;
    this.instanceId = instanceId;
    this.scope = scope;
    this.audience = audience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching. A true attachToParent
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // instanceId is the root view itself, cast, not a looked-up child. It is the same object as
      // rootView and can never be absent, but a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout instanceId = (LinearLayout) rootView;

      // Only scope and audience are searched. The first one not found ends the block with id still
      // set to its ID, and the message after the block names it.
      id = R.id.scope;
      TextView scope = ViewBindings.findChildViewById(rootView, id);
      if (scope == null) {
        break missingId;
      }

      id = R.id.audience;
      LinearLayout audience = ViewBindings.findChildViewById(rootView, id);
      if (audience == null) {
        break missingId;
      }

      return new SummaryItemBinding((LinearLayout) rootView, instanceId, scope, audience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
