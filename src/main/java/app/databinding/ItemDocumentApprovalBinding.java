/*
 * Binds an inflated item_document_approval layout: a LinearLayout root with a header, two texts, a
 * details section and three buttons. inflate builds the layout and calls bind. bind finds the
 * seven children in order, or throws a NullPointerException with the resource name of the first
 * one absent. The expand icon is not a field; it is found by ID each time getExpandIcon is called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/item_document_approval.xml, written as the view-binding generator writes it.
 */
public final class ItemDocumentApprovalBinding implements ViewBinding {
  /**
   * Holds the layout root that getRoot returns and from which getExpandIcon searches.
   */
  private final LinearLayout rootView;

  public final LinearLayout headerLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView sizeText;

  public final LinearLayout detailsLayout;

  public final AppCompatButton openButton;

  public final AppCompatButton shareButton;

  public final AppCompatButton removeButton;

  /**
   * Private; bind calls it only after every argument has been found non-null.
   */
  private ItemDocumentApprovalBinding(LinearLayout root, LinearLayout headerLayout, AppCompatTextView nameText, AppCompatTextView sizeText, LinearLayout detailsLayout, AppCompatButton openButton, AppCompatButton shareButton, AppCompatButton removeButton) {
    this.rootView = root;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.detailsLayout = detailsLayout;
    this.openButton = openButton;
    this.shareButton = shareButton;
    this.removeButton = removeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDocumentApprovalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDocumentApprovalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater hands back the layout root for bind; addView attaches it
    // when requested.
    View root = inflater.inflate(R.layout.item_document_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDocumentApprovalBinding bind(View rootView) {
    int id;
    // id is written before each search, so after a break it names the failing view. For example, a
    // layout with the header, texts and details layout but no open button throws naming
    // item_document_approval_open_button, and the share and remove buttons are not searched.
    missingId: {
      id = R.id.item_document_approval_header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.item_document_approval_name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_document_approval_size_text;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.item_document_approval_details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.item_document_approval_open_button;
      AppCompatButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.item_document_approval_share_button;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.item_document_approval_remove_button;
      AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all seven lookups succeed.
      return new ItemDocumentApprovalBinding((LinearLayout) rootView, headerLayout, nameText, sizeText, detailsLayout, openButton, shareButton, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** expandIcon: the header's arrow, turned 180 degrees while the details show. */
  public ImageView getExpandIcon() {
    // Searched from the root on every call; bind does not check this ID, so its presence is not
    // verified when binding.
    return getRoot().findViewById(R.id.item_document_approval_expand_icon);
  }
}
