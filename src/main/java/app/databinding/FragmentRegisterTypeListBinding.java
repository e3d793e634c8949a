package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/fragment_register_type_list.xml, written as the view-binding generator writes it.
 */
public final class FragmentRegisterTypeListBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentRegisterTypeListBinding(LinearLayout root) {
    this.rootView = root;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRegisterTypeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterTypeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterTypeListBinding bind(View rootView) {
    return new FragmentRegisterTypeListBinding((LinearLayout) rootView);
  }

  /** clChooseType: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClChooseType() {
    return getRoot().findViewById(id_.norrilor.android.R.id.clChooseType);
  }

  /** second: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getSecond() {
    return getRoot().findViewById(id_.norrilor.android.R.id.second);
  }
}
