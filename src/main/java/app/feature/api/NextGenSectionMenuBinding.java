// Generated view-binding style holder for res/layout/next_gen_section_menu.xml (one next-gen
// level's section menu, NextGenSectionMenuView). It stands beside the view, as the profile view it
// holds is not in the build yet.
package app.feature.api;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.nextgen.NextGenBelowProfileCompoundView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the inflated menu layout's root and its five required child views, found once by bind, so
 * callers read views as fields instead of looking them up by id.
 */
public final class NextGenSectionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NextGenBelowProfileCompoundView belowProfile;

  /** The profile view under the second name the back click reads. */
  @NonNull
  public final NextGenBelowProfileCompoundView belowProfileView;

  @NonNull
  public final LinearLayout memberContainer;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final TextView snapshotHeader;

  @NonNull
  public final RecyclerView snapshotList;

  private NextGenSectionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull NextGenBelowProfileCompoundView belowProfile, @NonNull LinearLayout memberContainer,
      @NonNull RecyclerView sectionList, @NonNull TextView snapshotHeader,
      @NonNull RecyclerView snapshotList) {
    this.rootView = rootView;
    this.belowProfile = belowProfile;
    // belowProfileView is given the same view as belowProfile, so both names always refer to one
    // instance and either can be used.
    this.belowProfileView = belowProfile;
    this.memberContainer = memberContainer;
    this.sectionList = sectionList;
    this.snapshotHeader = snapshotHeader;
    this.snapshotList = snapshotList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextGenSectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenSectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so its layout params apply to the root. The
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.next_gen_section_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenSectionMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first required view that is absent. No later view is looked up after a miss.
    missingId: {
      id = R.id.section_menu_below_profile;
      NextGenBelowProfileCompoundView belowProfile = ViewBindings.findChildViewById(rootView, id);
      if (belowProfile == null) {
        break missingId;
      }

      id = R.id.section_menu_members;
      LinearLayout memberContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberContainer == null) {
        break missingId;
      }

      id = R.id.section_menu_sections;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.section_menu_snapshot_header;
      TextView snapshotHeader = ViewBindings.findChildViewById(rootView, id);
      if (snapshotHeader == null) {
        break missingId;
      }

      id = R.id.section_menu_snapshots;
      RecyclerView snapshotList = ViewBindings.findChildViewById(rootView, id);
      if (snapshotList == null) {
        break missingId;
      }

      // This is reached only when all five views were found. The cast requires the layout's
      // top-level view to be a LinearLayout.
      return new NextGenSectionMenuBinding((LinearLayout) rootView, belowProfile, memberContainer,
          sectionList, snapshotHeader, snapshotList);
    }
    // A missing view is reported by its resource name; for example, a layout without
    // section_menu_members fails here naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
