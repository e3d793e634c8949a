// Generated view-binding style holder for res/layout/small_group_info_row.xml (a small group's
// information row in app.smallgroup2.SmallGroupAdapter; its names are the adapter's).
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

public final class SmallGroupInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The Markdown description. */
  @NonNull
  public final TextView leftView;

  /** The title. */
  @NonNull
  public final TextView centerView;

  private SmallGroupInfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView leftView,
      @NonNull TextView centerView) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.centerView = centerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallGroupInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_group_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallGroupInfoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.small_group_info_description;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.small_group_info_title;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      return new SmallGroupInfoRowBinding((LinearLayout) rootView, leftView, centerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
