/*
 * Gathers the eleven views of the ministry position screen (one ImageView, eight TextViews, a
 * LinearLayout and a ViewPager) under a LinearLayout root. Each inflate overload creates the tree,
 * attaches it only when asked, and passes it to bind. bind looks every view up, stops at the first
 * one missing and throws naming it, so an instance only exists when all eleven were found. After
 * that, callers read the final fields directly and no further lookups happen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMinistryPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, and bind asks for that type, so the element with id iv_hint_eligible
   * must be one or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivHintEligible;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHrLength;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final TextView tvSkillsPortfolio;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpMinistry;

  /**
   * Parameters come in alphabetical order of field name, not in the order bind looks the views up,
   * so any call must match this list position by position.
   */
  private FragmentMinistryPositionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivHintEligible, @NonNull ImageView ivRole, @NonNull TextView tvAge, @NonNull TextView tvGender, @NonNull TextView tvHrLength, @NonNull TextView tvRole, @NonNull TextView tvRoleTitle, @NonNull TextView tvSkillsPortfolio, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull ViewPager vpMinistry) {
    this.rootView = rootView;
    this.ivHintEligible = ivHintEligible;
    this.ivRole = ivRole;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHrLength = tvHrLength;
    this.tvRole = tvRole;
    this.tvRoleTitle = tvRoleTitle;
    this.tvSkillsPortfolio = tvSkillsPortfolio;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vpMinistry = vpMinistry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinistryPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinistryPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached directly; the parent only supplies layout parameters, and
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ministry_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinistryPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are tried from iv_role through vp_ministry. The first missing one ends the search, so
    // only one id is reported even when several are absent.
    missingId: {
      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.tv_role_title;
      TextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_hr_length;
      TextView tvHrLength = ViewBindings.findChildViewById(rootView, id);
      if (tvHrLength == null) {
        break missingId;
      }

      id = R.id.tv_skills_portfolio;
      TextView tvSkillsPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillsPortfolio == null) {
        break missingId;
      }

      id = R.id.iv_hint_eligible;
      LinearLayout ivHintEligible = ViewBindings.findChildViewById(rootView, id);
      if (ivHintEligible == null) {
        break missingId;
      }

      id = R.id.vp_ministry;
      ViewPager vpMinistry = ViewBindings.findChildViewById(rootView, id);
      if (vpMinistry == null) {
        break missingId;
      }

      // Arguments are reordered here from lookup order into the constructor's alphabetical order.
      // Swapping two of the eight TextViews would still compile but would fill the wrong fields.
      return new FragmentMinistryPositionBinding((LinearLayout) rootView, ivHintEligible, ivRole, tvAge, tvGender, tvHrLength, tvRole, tvRoleTitle, tvSkillsPortfolio, tvStatus, tvTime, vpMinistry);
    }
    // getResourceName turns the int id into its full package:type/entry name, ending in id/tv_age
    // for the age view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
