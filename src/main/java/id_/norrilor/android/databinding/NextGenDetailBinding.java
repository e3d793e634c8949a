package id_.norrilor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * The next-gen group screen's binding (layout next_gen_detail): the detail that the snapshot
 * observer fills (app.home.UiStateHandler kind 1) inside the container that the lower-level
 * sections are stacked on.
 */
public final class NextGenDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SwipeRefreshLayout srlCourseVideoList;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final NextGenProfileCompoundView ngHeader;

  @NonNull
  public final LinearLayout nextGenLeadersContainer;

  @NonNull
  public final RecyclerView menuContainer;

  @NonNull
  public final TextView tvTitleMyGroups;

  @NonNull
  public final RecyclerView rvMyGroup;

  @NonNull
  public final View placeholder;

  private NextGenDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull SwipeRefreshLayout srlCourseVideoList, @NonNull LinearLayout mainContent,
      @NonNull NextGenProfileCompoundView ngHeader, @NonNull LinearLayout nextGenLeadersContainer,
      @NonNull RecyclerView menuContainer, @NonNull TextView tvTitleMyGroups,
      @NonNull RecyclerView rvMyGroup, @NonNull View placeholder) {
    this.rootView = rootView;
    this.content = content;
    this.srlCourseVideoList = srlCourseVideoList;
    this.mainContent = mainContent;
    this.ngHeader = ngHeader;
    this.nextGenLeadersContainer = nextGenLeadersContainer;
    this.menuContainer = menuContainer;
    this.tvTitleMyGroups = tvTitleMyGroups;
    this.rvMyGroup = rvMyGroup;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The container the sections are stacked in, under the name the section observer uses. */
  @NonNull
  public ConstraintLayout getContainer() {
    return content;
  }

  /** The refresh layout, under the name the screen itself uses. */
  @NonNull
  public SwipeRefreshLayout getSwipeRefresh() {
    return srlCourseVideoList;
  }

  /**
   * The second fixed child of the container: hidden while a section is stacked, shown again when
   * the back press clears them (the name the back-press callback uses).
   */
  @NonNull
  public View getBackButton() {
    return placeholder;
  }

  /** The lower-level groups list, under the name the screen itself uses. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return rvMyGroup;
  }

  @NonNull
  public static NextGenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_gen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.srl_course_video_list;
      SwipeRefreshLayout srlCourseVideoList = ViewBindings.findChildViewById(rootView, id);
      if (srlCourseVideoList == null) {
        break missingId;
      }

      id = R.id.next_gen_main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.ng_header;
      NextGenProfileCompoundView ngHeader = ViewBindings.findChildViewById(rootView, id);
      if (ngHeader == null) {
        break missingId;
      }

      id = R.id.next_gen_leaders_container;
      LinearLayout nextGenLeadersContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextGenLeadersContainer == null) {
        break missingId;
      }

      id = R.id.next_gen_menu_container;
      RecyclerView menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.tv_title_my_groups;
      TextView tvTitleMyGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMyGroups == null) {
        break missingId;
      }

      id = R.id.rv_my_group;
      RecyclerView rvMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGroup == null) {
        break missingId;
      }

      id = R.id.next_gen_placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new NextGenDetailBinding((ConstraintLayout) rootView, content, srlCourseVideoList,
          mainContent, ngHeader, nextGenLeadersContainer, menuContainer, tvTitleMyGroups, rvMyGroup,
          placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
