/*
 * Holds typed references to the merchandise screen's views, built either by inflating
 * R.layout.fragment_merchandise or by binding a root that is already inflated. Both inflate
 * overloads end in bind, which looks up the refresh layout, the list and the button in that order
 * and throws on the first one absent, so a built instance never holds null in those three fields.
 * The getters other than getRoot work differently: they query the root again on each call, bind
 * never checks them, and they return whatever findViewById finds, null included.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/fragment_merchandise.xml, written as the view-binding generator writes it.
 */
public final class FragmentMerchandiseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public final AppCompatButton button;

  private FragmentMerchandiseBinding(LinearLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, AppCompatButton button) {
    this.rootView = root;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMerchandiseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMerchandiseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // and attaching is done by hand below; attachToParent set to true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_merchandise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMerchandiseBinding bind(View rootView) {
    int id;
    // id always holds the id being tried, so a break out of this block leaves the message below
    // naming the first view not found. For example, if the list is absent, swipeRefresh has
    // already been found and the exception names fragment_merchandise_recycler_view.
    missingId: {
      id = R.id.fragment_merchandise_swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_merchandise_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_merchandise_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all three children exist.
      return new FragmentMerchandiseBinding((LinearLayout) rootView, swipeRefresh, recyclerView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** clMerchandiseFormBase: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClMerchandiseFormBase() {
    return getRoot().findViewById(id_.norrilor.android.R.id.clMerchandiseFormBase);
  }

  /* The program's name and code, and the two notes the merchandise observer shows or hides. */
  public android.widget.TextView getCourseName() {
    return rootView.findViewById(id_.norrilor.android.R.id.fragment_merchandise_course_name);
  }

  public android.widget.TextView getCourseCode() {
    return rootView.findViewById(id_.norrilor.android.R.id.fragment_merchandise_course_code);
  }

  public android.view.View getSpouseBookingView() {
    return rootView.findViewById(id_.norrilor.android.R.id.fragment_merchandise_spouse_booking);
  }

  public android.view.View getAllSelectedView() {
    // Looked up by the all_out_of_stock id. The result is typed as View, so callers get only View
    // methods unless they cast.
    return rootView.findViewById(id_.norrilor.android.R.id.fragment_merchandise_all_out_of_stock);
  }
}
