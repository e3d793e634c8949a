/*
 * Gives typed access to two buttons and a ViewPager in the member_fragment layout under a
 * LinearLayout root. The inflate overloads both create the view tree and hand its root to bind.
 * bind resolves the three children by ID in a fixed order, throws on the first one that is absent,
 * and otherwise returns a holder whose fields are final and never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MemberFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button memberButton;

  @NonNull
  public final Button childButton;

  @NonNull
  public final ViewPager viewPager;

  private MemberFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button memberButton, @NonNull Button childButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.memberButton = memberButton;
    this.childButton = childButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the value returned here is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.member_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step writes id before the lookup, so the error path below always reports the ID that
      // failed.
      id = R.id.member_button;
      Button memberButton = ViewBindings.findChildViewById(rootView, id);
      if (memberButton == null) {
        break missingId;
      }

      id = R.id.child_button;
      Button childButton = ViewBindings.findChildViewById(rootView, id);
      if (childButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The private constructor is reached only from here. A root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new MemberFragmentBinding((LinearLayout) rootView, memberButton, childButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
