/*
 * Binds the position_detail layout: a LinearLayout root with a position name, gender icon and
 * text, age, hours, duration, an eligibility status text and data layout, two tab texts and a
 * ViewPager. inflate inflates and calls bind. bind fetches the eleven children in a fixed order
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The fields refer to the live views, so writes through them change
 * what is shown.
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

public final class PositionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared, and passed to the constructor, in alphabetical order, which differs from
   * the order in which bind looks them up.
   */
  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView detailsTab;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout eligibleDataLayout;

  @NonNull
  public final TextView eligibleStatusText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView positionNameText;

  @NonNull
  public final TextView skillsTab;

  /**
   * Must be an androidx ViewPager; a view of another type under view_pager fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Eight parameters share the TextView type, so swapped arguments in the call from bind would
   * still compile but bind the wrong texts. Keep that call's order in step with this list.
   */
  private PositionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText, @NonNull TextView detailsTab, @NonNull TextView durationText, @NonNull LinearLayout eligibleDataLayout, @NonNull TextView eligibleStatusText, @NonNull ImageView genderIcon, @NonNull TextView genderText, @NonNull TextView hoursText, @NonNull TextView positionNameText, @NonNull TextView skillsTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.detailsTab = detailsTab;
    this.durationText = durationText;
    this.eligibleDataLayout = eligibleDataLayout;
    this.eligibleStatusText = eligibleStatusText;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.hoursText = hoursText;
    this.positionNameText = positionNameText;
    this.skillsTab = skillsTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the position_detail root for bind.
    // addView does any attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.position_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is name, gender icon and text, age, hours, duration, eligibility status and
      // data, the two tabs, then the view pager. With gender_icon and view_pager both absent, the
      // message names gender_icon only.
      id = R.id.position_name_text;
      TextView positionNameText = ViewBindings.findChildViewById(rootView, id);
      if (positionNameText == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.eligible_status_text;
      TextView eligibleStatusText = ViewBindings.findChildViewById(rootView, id);
      if (eligibleStatusText == null) {
        break missingId;
      }

      id = R.id.eligible_data_layout;
      LinearLayout eligibleDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibleDataLayout == null) {
        break missingId;
      }

      id = R.id.details_tab;
      TextView detailsTab = ViewBindings.findChildViewById(rootView, id);
      if (detailsTab == null) {
        break missingId;
      }

      id = R.id.skills_tab;
      TextView skillsTab = ViewBindings.findChildViewById(rootView, id);
      if (skillsTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are reordered here from lookup order into the constructor's alphabetical order.
      // The root is cast only at this point, so a non-LinearLayout root fails after all lookups.
      return new PositionDetailBinding((LinearLayout) rootView, ageText, detailsTab, durationText, eligibleDataLayout, eligibleStatusText, genderIcon, genderText, hoursText, positionNameText, skillsTab, viewPager);
    }
    // Every break leaves id at the value assigned just before the failed lookup, so the name
    // resolved here is exactly the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
