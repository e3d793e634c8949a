package app.databinding;

import androidx.annotation.NonNull;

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
 * View binding of layout/additional_form.xml, written as the view-binding generator writes it.
 */
public final class AdditionalFormBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView mealsList;

  public final RecyclerView merchandiseList;

  public final AppCompatButton submitButton;

  public AdditionalFormBinding(LinearLayout root, SwipeRefreshLayout refreshLayout, RecyclerView mealsList, RecyclerView merchandiseList, AppCompatButton submitButton) {
    this.rootView = root;
    this.refreshLayout = refreshLayout;
    this.mealsList = mealsList;
    this.merchandiseList = merchandiseList;
    this.submitButton = submitButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdditionalFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdditionalFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additional_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdditionalFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.additional_form_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.additional_form_meals_list;
      RecyclerView mealsList = ViewBindings.findChildViewById(rootView, id);
      if (mealsList == null) {
        break missingId;
      }

      id = R.id.additional_form_merchandise_list;
      RecyclerView merchandiseList = ViewBindings.findChildViewById(rootView, id);
      if (merchandiseList == null) {
        break missingId;
      }

      id = R.id.additional_form_submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new AdditionalFormBinding((LinearLayout) rootView, refreshLayout, mealsList, merchandiseList, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** clAdditionalFormBase: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClAdditionalFormBase() {
        return getRoot().findViewById(R.id.cl_additional_form_base);
    }

    /** swipeRefresh: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() {
        return getRoot().findViewById(R.id.swipe_refresh);
    }

    /** merchandiseSection: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getMerchandiseSection() {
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
        return getRoot().findViewById(R.id.tv_meals_description);
    }
}
