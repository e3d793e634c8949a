/*
 * Binds the ministry_request_position layout: its status text, a
 * CardMinistryPendingLeaderApproval, a CardMinistryPendingMinistryApproval, the portfolio_url text
 * and a button, all under a LinearLayout root. inflate always inflates without attaching,
 * optionally adds the root to the parent, and then calls bind, so both entry points end in the
 * same id lookups. bind checks the five ids in the order the fields are declared and stops at the
 * first missing one, reporting its resource name in a NullPointerException. The returned object
 * just keeps the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.ministry.pending.CardMinistryPendingLeaderApproval;
import id_.norrilor.android.feature.ministry.pending.CardMinistryPendingMinistryApproval;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MinistryRequestPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CardMinistryPendingLeaderApproval leaderApproval;

  @NonNull
  public final CardMinistryPendingMinistryApproval ministryApproval;

  @NonNull
  public final TextView portfolioUrl;

  @NonNull
  public final Button button;

  private MinistryRequestPositionBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull CardMinistryPendingLeaderApproval leaderApproval, @NonNull CardMinistryPendingMinistryApproval ministryApproval, @NonNull TextView portfolioUrl, @NonNull Button button) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.leaderApproval = leaderApproval;
    this.ministryApproval = ministryApproval;
    this.portfolioUrl = portfolioUrl;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistryRequestPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes from the XML are not turned into
    // LayoutParams, so the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistryRequestPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ministry_request_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistryRequestPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.leader_approval;
      // The generic lookup casts to the local's type here, so the layout must put a
      // CardMinistryPendingLeaderApproval, or a subclass, at this id; a view of another class
      // throws ClassCastException instead of the missing-view error.
      CardMinistryPendingLeaderApproval leaderApproval = ViewBindings.findChildViewById(rootView, id);
      if (leaderApproval == null) {
        break missingId;
      }

      id = R.id.ministry_approval;
      CardMinistryPendingMinistryApproval ministryApproval = ViewBindings.findChildViewById(rootView, id);
      if (ministryApproval == null) {
        break missingId;
      }

      id = R.id.portfolio_url;
      TextView portfolioUrl = ViewBindings.findChildViewById(rootView, id);
      if (portfolioUrl == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new MinistryRequestPositionBinding((LinearLayout) rootView, statusText, leaderApproval, ministryApproval, portfolioUrl, button);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of id,
    // so when only portfolio_url is absent the message ends in id/portfolio_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
