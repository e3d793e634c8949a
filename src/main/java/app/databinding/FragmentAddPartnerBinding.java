/*
 * Binds the fragment_add_partner layout, a LinearLayout holding two buttons and a ViewPager, to
 * final fields. inflate passes the root to bind, which looks the three views up by id in order and
 * throws a NullPointerException naming the first one missing. A binding that gets built therefore
 * always has all three.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentAddPartnerBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it so it can be used as the screen's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton userButton;
  @NonNull
  public final AppCompatButton nonUserButton;
  @NonNull
  public final ViewPager pager;

  private FragmentAddPartnerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton userButton, @NonNull AppCompatButton nonUserButton, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.userButton = userButton;
    this.nonUserButton = nonUserButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout root, not parent, is returned; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_add_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the lookup that failed; e.g. with no pager, id is R.id.pager when
    // the block exits.
    missingId: {
      id = R.id.user_button;
      AppCompatButton userButton = ViewBindings.findChildViewById(rootView, id);
      if (userButton == null) {
        break missingId;
      }

      id = R.id.non_user_button;
      AppCompatButton nonUserButton = ViewBindings.findChildViewById(rootView, id);
      if (nonUserButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentAddPartnerBinding((LinearLayout) rootView, userButton, nonUserButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
