package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import id_.norrilor.android.R;

public final class RootLinearBinding {
  public final LinearLayout root;
  /** The same root under the name some adapters read. */
  public final LinearLayout rootView;

  public RootLinearBinding(LinearLayout root) {
    this.root = root;
    this.rootView = root;
  }

  /**
   * Never attaches to parent, so parent only supplies layout parameters; a layout root that is not
   * a LinearLayout fails the cast.
   */
  public static RootLinearBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.root_linear, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RootLinearBinding((LinearLayout) rootView);
  }

  public static RootLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    RootLinearBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.root);
    }
    return binding;
  }

  /** icon: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.ImageView getIcon() {
    return root.findViewById(id_.norrilor.android.R.id.icon);
  }

  /** subtitleText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getSubtitleText() {
    return root.findViewById(id_.norrilor.android.R.id.subtitleText);
  }

  /** titleText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTitleText() {
    return root.findViewById(id_.norrilor.android.R.id.titleText);
  }
}
