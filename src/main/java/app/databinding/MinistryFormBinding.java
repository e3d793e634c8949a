/*
 * Wraps a layout tree rooted at a LinearLayout and keeps typed references to eight required
 * children: one LinearLayout, two RecyclerViews and five TextViews. inflate creates the tree from
 * the layout resource and hands it to bind. bind resolves each id in turn, then either returns the
 * holder or throws with the name of the first id not found.
 */
package app.databinding;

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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MinistryFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clAssistMePosition;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView nextButton;

  /**
   * positionList and positionsList are two different RecyclerViews bound to the ids position_list
   * and positions_list. The names differ by one letter, so check which id a change targets.
   */
  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final RecyclerView positionsList;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView submitButton;

  /**
   * Private so that instances come only from bind after its null checks; the argument order is
   * alphabetical by field and differs from the lookup order.
   */
  private MinistryFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clAssistMePosition, @NonNull TextView emptyView, @NonNull TextView nextButton, @NonNull RecyclerView positionList, @NonNull RecyclerView positionsList, @NonNull TextView selectButton, @NonNull TextView skipButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.clAssistMePosition = clAssistMePosition;
    this.emptyView = emptyView;
    this.nextButton = nextButton;
    this.positionList = positionList;
    this.positionsList = positionsList;
    this.selectButton = selectButton;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the new root for bind. The parent, when
    // given, only provides layout params, and addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ministry_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistryFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is recorded before each lookup, so a break from this labelled block leaves it naming the
    // absent view. positions_list is tried before position_list, so if both are missing the
    // message names positions_list.
    missingId: {
      id = R.id.cl_assist_me_position;
      LinearLayout clAssistMePosition = ViewBindings.findChildViewById(rootView, id);
      if (clAssistMePosition == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.positions_list;
      RecyclerView positionsList = ViewBindings.findChildViewById(rootView, id);
      if (positionsList == null) {
        break missingId;
      }

      id = R.id.position_list;
      RecyclerView positionList = ViewBindings.findChildViewById(rootView, id);
      if (positionList == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException for
      // any root that is not a LinearLayout.
      return new MinistryFormBinding((LinearLayout) rootView, clAssistMePosition, emptyView, nextButton, positionList, positionsList, selectButton, skipButton, submitButton);
    }
    // getResourceName maps the recorded id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
