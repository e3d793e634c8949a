/*
 * Wraps a layout tree rooted at a LinearLayout and keeps typed references to its two required
 * children, one RecyclerView and one TextView. inflate creates the tree and bind resolves both
 * ids, throwing with the missing id's name when either is absent.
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

public final class MinistryChildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView localSource;

  @NonNull
  public final TextView remoteSource;

  /**
   * Takes localSource before remoteSource, the reverse of the lookup order in bind; only the
   * argument positions in the call at the end of bind must match this order.
   */
  private MinistryChildingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView localSource, @NonNull TextView remoteSource) {
    this.rootView = rootView;
    this.localSource = localSource;
    this.remoteSource = remoteSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistryChildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistryChildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so that the returned view is the new root, then attaches it by
    // hand; passing true for the flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ministry_childing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistryChildingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // remote_source is looked up first, so when both views are absent the exception names
    // remote_source.
    missingId: {
      id = R.id.remote_source;
      TextView remoteSource = ViewBindings.findChildViewById(rootView, id);
      if (remoteSource == null) {
        break missingId;
      }

      id = R.id.local_source;
      RecyclerView localSource = ViewBindings.findChildViewById(rootView, id);
      if (localSource == null) {
        break missingId;
      }

      return new MinistryChildingBinding((LinearLayout) rootView, localSource, remoteSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
