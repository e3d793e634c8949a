/*
 * Binds the collapsible_card layout: inflate creates the tree and bind looks up nine named views
 * below the root in a fixed order, throwing with the first missing id. The root LinearLayout is
 * stored twice, as the private rootView returned by getRoot and as the public rootLayout, so both
 * refer to the same view. Only the three-argument inflate exists, so callers must pass a parent or
 * null and an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * Binding of collapsible_card (CollapsibleCardView): the header row, the details panel with its edit
 * row and the rows' container.
 */
public final class CollapsibleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final AppCompatImageView arrow;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout editRow;
  @NonNull
  public final LinearLayout detailsPanel;
  @NonNull
  public final LinearLayout content;
  @NonNull
  public final AppCompatTextView header;
  /**
   * Looked up under the id dividerView, not divider, so renaming that id in the layout means
   * changing bind as well.
   */
  @NonNull
  public final View divider;
  /**
   * Typed as a plain View, so any view class with the edit_button id satisfies bind.
   */
  @NonNull
  public final View editButton;

  /**
   * Public, so code may build an instance without bind; nothing is checked here, and rootLayout
   * doubles as the root returned by getRoot.
   */
  public CollapsibleCardBinding(@NonNull CardView card, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView arrow, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout editRow, @NonNull LinearLayout detailsPanel,
      @NonNull LinearLayout content, @NonNull AppCompatTextView header, @NonNull View divider,
      @NonNull View editButton) {
    // rootView comes from the rootLayout argument, since the constructor has no separate root
    // parameter; getRoot and rootLayout therefore return one object.
    this.rootView = rootLayout;
    this.card = card;
    this.container = container;
    this.arrow = arrow;
    this.rootLayout = rootLayout;
    this.editRow = editRow;
    this.detailsPanel = detailsPanel;
    this.content = content;
    this.header = header;
    this.divider = divider;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below, and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.collapsible_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error: with both arrow and header absent, card and container are found,
      // the break happens at arrow, and the message names arrow.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.edit_row;
      LinearLayout editRow = ViewBindings.findChildViewById(rootView, id);
      if (editRow == null) {
        break missingId;
      }
      id = R.id.details_panel;
      LinearLayout detailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsPanel == null) {
        break missingId;
      }
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.edit_button;
      View editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      // rootView is cast and passed in the rootLayout position, so the layout root must be a
      // LinearLayout or ClassCastException is thrown.
      return new CollapsibleCardBinding(card, container, arrow, (LinearLayout) rootView, editRow,
          detailsPanel, content, header, divider, editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
