/*
 * Binds the dialog layout, whose root is a SwipeRefreshLayout, holding a content frame, an
 * information card with its container and button, and three recycler lists for requests, invites
 * and ministries. inflate leads to bind, which finds seven child views by id and then takes the
 * root itself as the swipe-refresh view, so swipeRefresh and getRoot return the same object.
 * getSearchContainer is looked up on demand rather than held in a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView informationButton;

  @NonNull
  public final CardView informationCard;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final RecyclerView ministriesList;

  @NonNull
  public final RecyclerView requestsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * swipeRefresh is a separate parameter even though bind passes the root for both it and
   * rootView.
   */
  private DialogBinding(@NonNull SwipeRefreshLayout rootView, @NonNull FrameLayout content, @NonNull TextView informationButton, @NonNull CardView informationCard, @NonNull LinearLayout informationContainer, @NonNull RecyclerView inviteList, @NonNull RecyclerView ministriesList, @NonNull RecyclerView requestsList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.content = content;
    this.informationButton = informationButton;
    this.informationCard = informationCard;
    this.informationContainer = informationContainer;
    this.inviteList = inviteList;
    this.ministriesList = ministriesList;
    this.requestsList = requestsList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; there is no two-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in an order that differs from the field order: content, information card,
    // container, button, then requests, invites, ministries; the first null breaks out with id
    // naming it.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.information_card;
      CardView informationCard = ViewBindings.findChildViewById(rootView, id);
      if (informationCard == null) {
        break missingId;
      }

      id = R.id.information_container;
      LinearLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.information_button;
      TextView informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.requests_list;
      RecyclerView requestsList = ViewBindings.findChildViewById(rootView, id);
      if (requestsList == null) {
        break missingId;
      }

      id = R.id.invite_list;
      RecyclerView inviteList = ViewBindings.findChildViewById(rootView, id);
      if (inviteList == null) {
        break missingId;
      }

      id = R.id.ministries_list;
      RecyclerView ministriesList = ViewBindings.findChildViewById(rootView, id);
      if (ministriesList == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id is never matched; the
      // swipe-refresh view is taken from the root by a cast instead, and needs no missing check.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new DialogBinding((SwipeRefreshLayout) rootView, content, informationButton, informationCard, informationContainer, inviteList, ministriesList, requestsList, swipeRefresh);
    }
    // Only the seven looked-up ids can reach here; a root of the wrong type throws
    // ClassCastException at the cast instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** searchContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getSearchContainer() {
        // Searches the root and its descendants on each call; the found view is cast to
        // FrameLayout here.
        return getRoot().findViewById(R.id.search_container);
    }
}
