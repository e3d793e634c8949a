// Generated view-binding style holder for res/layout/fragment_magazine.xml (app.ui.events.MagazineFragment).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Holds the views of the fragment_magazine hierarchy: a LinearLayout root with a course list, an
 * empty-state text and a see-all button. bind requires all three.
 */
public final class FragmentMagazineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Button btnSeeAll;

  private FragmentMagazineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCourses,
      @NonNull TextView emptyView, @NonNull Button btnSeeAll) {
    this.rootView = rootView;
    this.rvCourses = rvCourses;
    this.emptyView = emptyView;
    this.btnSeeAll = btnSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added only when attachToParent is true. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagazineBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: rv_courses, then magazine_empty_view, then btn_see_all. id
    // is reassigned before each one, so the first missing view ends the search and is the one
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.rv_courses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      // For example, if rv_courses is found but magazine_empty_view is not, id holds
      // magazine_empty_view, the button is never searched, and the exception names the empty view.
      id = R.id.magazine_empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.btn_see_all;
      Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new FragmentMagazineBinding((LinearLayout) rootView, rvCourses, emptyView, btnSeeAll);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws its own NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
