/*
 * Wraps the assist_summary layout: a LinearLayout root with a summary container, filter and detail
 * icons, an empty-state layout, three RecyclerViews and an action TextView. The inflate overloads
 * create the tree and always pass its root to bind. bind resolves the eight children one by one
 * and returns a holder only when every one is present. The first gap raises a NullPointerException
 * carrying that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class AssistSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout clAssistMeSummary;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final RecyclerView rvRequirements;

  @NonNull
  public final RecyclerView summaryList;

  /**
   * Stores exactly the views bind found. There is no other way to construct the class, so each
   * field is non-null once built.
   */
  private AssistSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton, @NonNull LinearLayout clAssistMeSummary, @NonNull ImageView detailIcon, @NonNull ImageView filterIcon, @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView positionList, @NonNull RecyclerView rvRequirements, @NonNull RecyclerView summaryList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.clAssistMeSummary = clAssistMeSummary;
    this.detailIcon = detailIcon;
    this.filterIcon = filterIcon;
    this.layoutEmpty = layoutEmpty;
    this.positionList = positionList;
    this.rvRequirements = rvRequirements;
    this.summaryList = summaryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept out of the inflate call so that the returned root is always
    // assist_summary's own LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.assist_summary, parent, false);
    // If true is passed with a null parent, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed sequence: container, icons, empty layout, the three lists, then
    // the action button. For example, if filter_icon and action_button were both absent, only
    // filter_icon would be reported, since the block is left at the first null.
    missingId: {
      id = R.id.cl_assist_me_summary;
      LinearLayout clAssistMeSummary = ViewBindings.findChildViewById(rootView, id);
      if (clAssistMeSummary == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.summary_list;
      RecyclerView summaryList = ViewBindings.findChildViewById(rootView, id);
      if (summaryList == null) {
        break missingId;
      }

      id = R.id.position_list;
      RecyclerView positionList = ViewBindings.findChildViewById(rootView, id);
      if (positionList == null) {
        break missingId;
      }

      id = R.id.rv_requirements;
      RecyclerView rvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (rvRequirements == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Every argument here is a view that was found. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new AssistSummaryBinding((LinearLayout) rootView, actionButton, clAssistMeSummary, detailIcon, filterIcon, layoutEmpty, positionList, rvRequirements, summaryList);
    }
    // Only a break reaches this line. id still holds the failed lookup, and getResourceName gives
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
