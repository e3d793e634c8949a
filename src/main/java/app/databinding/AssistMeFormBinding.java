/*
 * Wraps the assist_me_form layout, a LinearLayout holding a content container, a RecyclerView and
 * back and submit TextViews. inflate creates the tree and calls bind. bind checks that all four
 * children exist and either builds the holder or throws a NullPointerException naming the absent
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class AssistMeFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView submitButton;

  /**
   * Reached only from bind after all four lookups have succeeded.
   */
  private AssistMeFormBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull LinearLayout content, @NonNull RecyclerView list, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.content = content;
    this.list = list;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistMeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistMeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the form's root; the optional attach is
    // done by addView just after.
    View root = inflater.inflate(R.layout.assist_me_form, parent, false);
    // Requires parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistMeFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so the catch-all after the block can name whichever
    // child broke out. If content exists but list does not, the error names list, and back_button
    // and submit_button are never searched.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AssistMeFormBinding((LinearLayout) rootView, backButton, content, list, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
