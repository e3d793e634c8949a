/*
 * Binds layout additional_form to typed fields for an add button, two card labels and two lists
 * (meals and merchandise), a swipe-to-refresh container, cost and totals texts, a note label and a
 * divider. bind requires more views than it keeps: seven lookups only confirm that a view exists
 * and then discard it, so a layout lacking any of them still throws. Beyond the bound fields, a
 * set of getters fetch other ids through findViewById on the root each time they are called, and
 * getSubmitButton returns addAdditionalButton under a second name.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/additional_form.xml, written as the view-binding generator writes it.
 */
public final class AdditionalFormBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton addAdditionalButton;

  /**
   * Not a separate view: bind passes the root itself, so scrollContent and getRoot() return the
   * same ConstraintLayout.
   */
  public final ConstraintLayout scrollContent;

  public final ConstraintLayout selectionLabelWrap;

  public final ConstraintLayout submitLabelInfo;

  public final CardView mealsLabel;

  public final CardView merchandiseLabel;

  public final RecyclerView mealsList;

  public final RecyclerView merchandiseList;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView costLabel;

  public final AppCompatTextView totalsLabelDiscount;

  public final AppCompatTextView totalsLabelFinal;

  public final AppCompatTextView pleaseNoteLabel;

  /**
   * Typed as plain View because only its presence under id SubmitDivider is checked, not its
   * class.
   */
  public final View submitDivider;

  /**
   * Public, and stores its fifteen arguments without checking them; bind is the path that verifies
   * each view is present.
   */
  public AdditionalFormBinding(ConstraintLayout rootView, AppCompatButton addAdditionalButton, ConstraintLayout scrollContent, ConstraintLayout selectionLabelWrap, ConstraintLayout submitLabelInfo, CardView mealsLabel, CardView merchandiseLabel, RecyclerView mealsList, RecyclerView merchandiseList, SwipeRefreshLayout refreshLayout, AppCompatTextView costLabel, AppCompatTextView totalsLabelDiscount, AppCompatTextView totalsLabelFinal, AppCompatTextView pleaseNoteLabel, View submitDivider) {
    this.rootView = rootView;
    this.addAdditionalButton = addAdditionalButton;
    this.scrollContent = scrollContent;
    this.selectionLabelWrap = selectionLabelWrap;
    this.submitLabelInfo = submitLabelInfo;
    this.mealsLabel = mealsLabel;
    this.merchandiseLabel = merchandiseLabel;
    this.mealsList = mealsList;
    this.merchandiseList = merchandiseList;
    this.refreshLayout = refreshLayout;
    this.costLabel = costLabel;
    this.totalsLabelDiscount = totalsLabelDiscount;
    this.totalsLabelFinal = totalsLabelFinal;
    this.pleaseNoteLabel = pleaseNoteLabel;
    this.submitDivider = submitDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** submitButton: the form's add button under the name the click handlers read. */
  public AppCompatButton getSubmitButton() {
    // Makes no lookup of its own: it is the same button the addAdditionalButton field holds.
    return addAdditionalButton;
  }

  public static AdditionalFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdditionalFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.additional_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdditionalFormBinding bind(View rootView) {
    int id;
    // The labelled block runs twenty checks in a fixed order, and id always holds the id of the
    // current lookup, so breaking out reports the first missing one.
    missingId: {
      id = R.id.add_additional_button;
      AppCompatButton addAdditionalButton = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalButton == null) {
        break missingId;
      }

      id = R.id.selection_label_info;
      // selection_label_info is only checked for presence; the checkedN locals here and below are
      // never stored, but a missing view still aborts the bind.
      ConstraintLayout checked0 = ViewBindings.findChildViewById(rootView, id);
      if (checked0 == null) {
        break missingId;
      }

      id = R.id.selection_label_wrap;
      ConstraintLayout selectionLabelWrap = ViewBindings.findChildViewById(rootView, id);
      if (selectionLabelWrap == null) {
        break missingId;
      }

      id = R.id.selection_label_content;
      ConstraintLayout checked1 = ViewBindings.findChildViewById(rootView, id);
      if (checked1 == null) {
        break missingId;
      }

      // Each presence check still assigns to a typed local, so a view of another class under this
      // id fails with a ClassCastException rather than passing the check.
      id = R.id.meals_list_content;
      ConstraintLayout checked2 = ViewBindings.findChildViewById(rootView, id);
      if (checked2 == null) {
        break missingId;
      }

      id = R.id.submit_label_info;
      ConstraintLayout submitLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (submitLabelInfo == null) {
        break missingId;
      }

      id = R.id.meals_label;
      CardView mealsLabel = ViewBindings.findChildViewById(rootView, id);
      if (mealsLabel == null) {
        break missingId;
      }

      id = R.id.merchandise_label;
      CardView merchandiseLabel = ViewBindings.findChildViewById(rootView, id);
      if (merchandiseLabel == null) {
        break missingId;
      }

      // The four icon ids from total_price_icon to new_info_icon are required the same way, as
      // AppCompatImageView, though none of them is kept.
      id = R.id.total_price_icon;
      AppCompatImageView checked3 = ViewBindings.findChildViewById(rootView, id);
      if (checked3 == null) {
        break missingId;
      }

      id = R.id.apply_discount_icon;
      AppCompatImageView checked4 = ViewBindings.findChildViewById(rootView, id);
      if (checked4 == null) {
        break missingId;
      }

      id = R.id.space_icon;
      AppCompatImageView checked5 = ViewBindings.findChildViewById(rootView, id);
      if (checked5 == null) {
        break missingId;
      }

      id = R.id.new_info_icon;
      AppCompatImageView checked6 = ViewBindings.findChildViewById(rootView, id);
      if (checked6 == null) {
        break missingId;
      }

      // From here on, each view found is also passed to the constructor.
      id = R.id.meals_list;
      RecyclerView mealsList = ViewBindings.findChildViewById(rootView, id);
      if (mealsList == null) {
        break missingId;
      }

      id = R.id.merchandise_list;
      RecyclerView merchandiseList = ViewBindings.findChildViewById(rootView, id);
      if (merchandiseList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.cost_label;
      AppCompatTextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.totals_label_discount;
      AppCompatTextView totalsLabelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalsLabelDiscount == null) {
        break missingId;
      }

      id = R.id.totals_label_final;
      AppCompatTextView totalsLabelFinal = ViewBindings.findChildViewById(rootView, id);
      if (totalsLabelFinal == null) {
        break missingId;
      }

      id = R.id.please_note_label;
      AppCompatTextView pleaseNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (pleaseNoteLabel == null) {
        break missingId;
      }

      id = R.id.SubmitDivider;
      View submitDivider = ViewBindings.findChildViewById(rootView, id);
      if (submitDivider == null) {
        break missingId;
      }

      // The root doubles as scrollContent; no lookup is made for it, so it can never be the
      // missing view.
      ConstraintLayout scrollContent = (ConstraintLayout) rootView;

      // The root cast requires the top view of additional_form to be a ConstraintLayout.
      return new AdditionalFormBinding((ConstraintLayout) rootView, addAdditionalButton, scrollContent, selectionLabelWrap, submitLabelInfo, mealsLabel, merchandiseLabel, mealsList, merchandiseList, refreshLayout, costLabel, totalsLabelDiscount, totalsLabelFinal, pleaseNoteLabel, submitDivider);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** clAdditionalFormBase: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClAdditionalFormBase() {
        // Unlike the fields, this getter and the ones below search the tree through
        // View.findViewById on every call and cache nothing, so calling one in a loop repeats the
        // search each time.
        return getRoot().findViewById(R.id.cl_additional_form_base);
    }

    /** swipeRefresh: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() {
        // swipe_refresh is a different id from refresh_layout, which bind already stores in
        // refreshLayout, so the two can be different views.
        return getRoot().findViewById(R.id.swipe_refresh);
    }

    /** merchandiseSection: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getMerchandiseSection() {
        // Typed as plain View, so callers can only use View methods on it unless they cast it.
        return getRoot().findViewById(R.id.merchandise_section);
    }

    /** mealsSection: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getMealsSection() {
        return getRoot().findViewById(R.id.meals_section);
    }

    /** sectionDivider: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getSectionDivider() {
        return getRoot().findViewById(R.id.section_divider);
    }

    /** tvMerchandiseTitle: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvMerchandiseTitle() {
        // Returning findViewById's result as AppCompatTextView inserts a cast, so a view of
        // another class under tv_merchandise_title throws a ClassCastException here.
        return getRoot().findViewById(R.id.tv_merchandise_title);
    }

    /** merchandiseDescriptionGroup: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getMerchandiseDescriptionGroup() {
        return getRoot().findViewById(R.id.merchandise_description_group);
    }

    /** tvMerchandiseDescription: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvMerchandiseDescription() {
        return getRoot().findViewById(R.id.tv_merchandise_description);
    }

    /** tvMealsTitle: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvMealsTitle() {
        return getRoot().findViewById(R.id.tv_meals_title);
    }

    /** mealsDescriptionGroup: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getMealsDescriptionGroup() {
        return getRoot().findViewById(R.id.meals_description_group);
    }

    /** tvMealsDescription: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvMealsDescription() {
        // Like the other getters, this adds no presence check to bind, so a layout without
        // tv_meals_description still binds.
        return getRoot().findViewById(R.id.tv_meals_description);
    }
}
