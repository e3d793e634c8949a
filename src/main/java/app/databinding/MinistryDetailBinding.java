/*
 * Holds typed references to thirteen required descendants of a layout tree rooted at a
 * FrameLayout, among them text views, an avatar image, a scroll container, a list and a refresh
 * layout. inflate creates the tree from the layout resource and passes it to bind. bind resolves
 * each view by id in a fixed order, then either builds the holder or throws, naming the first id
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MinistryDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it is given; getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView campusButton;

  @NonNull
  public final TextView campusText;

  @NonNull
  public final TextView dateButton;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView roleButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Looked up by id like the other children, so it is a view inside the tree and not the
   * FrameLayout root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so that every instance passes through bind's null checks; the arguments follow
   * alphabetical field order, not the lookup order in bind.
   */
  private MinistryDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar, @NonNull TextView campusButton, @NonNull TextView campusText, @NonNull TextView dateButton, @NonNull TextView detailsButton, @NonNull LinearLayout emptyState, @NonNull TextView groupText, @NonNull TextView infoButton, @NonNull TextView nameText, @NonNull RecyclerView recyclerView, @NonNull TextView roleButton, @NonNull NestedScrollView scrollContainer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.campusButton = campusButton;
    this.campusText = campusText;
    this.dateButton = dateButton;
    this.detailsButton = detailsButton;
    this.emptyState = emptyState;
    this.groupText = groupText;
    this.infoButton = infoButton;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.roleButton = roleButton;
    this.scrollContainer = scrollContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that inflate returns the new root for bind, while a non-null parent still
    // lends its layout params. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ministry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so a break out of this labelled block leaves id pointing
    // at the view that was absent. scroll_container is tried first, so a layout lacking both it
    // and swipe_refresh reports scroll_container and never reaches the later lookups.
    missingId: {
      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.campus_text;
      TextView campusText = ViewBindings.findChildViewById(rootView, id);
      if (campusText == null) {
        break missingId;
      }

      id = R.id.group_text;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.info_button;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.details_button;
      TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.campus_button;
      TextView campusButton = ViewBindings.findChildViewById(rootView, id);
      if (campusButton == null) {
        break missingId;
      }

      id = R.id.role_button;
      TextView roleButton = ViewBindings.findChildViewById(rootView, id);
      if (roleButton == null) {
        break missingId;
      }

      id = R.id.date_button;
      TextView dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so a layout that has every other view but lacks this one still fails, after
      // twelve successful lookups.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here; casting the root throws ClassCastException if it
      // is not a FrameLayout.
      return new MinistryDetailBinding((FrameLayout) rootView, avatar, campusButton, campusText, dateButton, detailsButton, emptyState, groupText, infoButton, nameText, recyclerView, roleButton, scrollContainer, swipeRefresh);
    }
    // Builds a readable package:id/name string from the recorded id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
