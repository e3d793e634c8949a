/*
 * Gives typed access to the views of layout activity_ministry: a FrameLayout container and an
 * included toolbar, which is wrapped in its own ToolbarBinding. A caller gets an instance either
 * from inflate, which builds the view tree and hands it to bind, or from bind on a tree it already
 * has. Both paths end in the same lookups, which throw instead of leaving a field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityMinistryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ministryContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMinistryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ministryContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ministryContainer = ministryContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinistryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand returns the layout's own
    // root rather than the parent. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ministry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinistryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; with no
    // toolbar present, the message names the toolbar id.
    missingId: {
      id = R.id.ministry_container;
      FrameLayout ministryContainer = ViewBindings.findChildViewById(rootView, id);
      if (ministryContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMinistryBinding((LinearLayout) rootView, ministryContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The included toolbar under the name the assignment screens read it by. */
  public ToolbarBinding getToolbarBinding() {
    return toolbar;
  }
}
