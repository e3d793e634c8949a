/*
 * Binds the update_item layout: a LinearLayout root with two ImageViews, a title TextView, a date
 * TextView and an AppCompatTextView body. bind finds these five by id and fails with a
 * NullPointerException naming the first one absent. Two further getters look up views that bind
 * never checks, doing a fresh findViewById on the root each time they are called. Lookup order in
 * bind differs from both field order and constructor parameter order, and only the error message
 * depends on it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class UpdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMinistryUpdateItemBody;

  private UpdateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull ImageView documentImage, @NonNull ImageView iconImage, @NonNull TextView title, @NonNull androidx.appcompat.widget.AppCompatTextView tvMinistryUpdateItemBody) {
    this.rootView = rootView;
    this.date = date;
    this.documentImage = documentImage;
    this.iconImage = iconImage;
    this.title = title;
    this.tvMinistryUpdateItemBody = tvMinistryUpdateItemBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run icon_image, title, date, tv_ministry_update_item_body, document_image; e.g.
      // with title and document_image both missing, the message names title.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_ministry_update_item_body;
      androidx.appcompat.widget.AppCompatTextView tvMinistryUpdateItemBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMinistryUpdateItemBody == null) {
        break missingId;
      }

      id = R.id.document_image;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      // Arguments are passed in constructor order (date before documentImage and iconImage), not
      // lookup order; the root cast throws ClassCastException unless the root is a LinearLayout.
      return new UpdateItemBinding((LinearLayout) rootView, date, documentImage, iconImage, title, tvMinistryUpdateItemBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** tvMinistryUpdateSeeMore: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvMinistryUpdateSeeMore() {
        // Not cached and not checked by bind; each call searches the whole tree from the root
        // again.
        return getRoot().findViewById(R.id.tv_ministry_update_see_more);
    }

    /** expandArea: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getExpandArea() {
        // Like getTvMinistryUpdateSeeMore, a per-call search from the root for an id that bind
        // does not require.
        return getRoot().findViewById(R.id.expand_area);
    }
}
