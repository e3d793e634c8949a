package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/profile_confirmation.xml, written as the view-binding generator writes it.
 */
public final class ProfileConfirmationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout swipeRefresh;

  public final AppCompatTextView descriptionText;

  public final AppCompatButton confirmButton;

  private ProfileConfirmationBinding(LinearLayout root, SwipeRefreshLayout swipeRefresh, AppCompatTextView descriptionText, AppCompatButton confirmButton) {
    this.rootView = root;
    this.swipeRefresh = swipeRefresh;
    this.descriptionText = descriptionText;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileConfirmationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profile_swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.profile_description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.profile_confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ProfileConfirmationBinding((LinearLayout) rootView, swipeRefresh, descriptionText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** dropdownRegency: the regency field, under the name the confirm button reads it by. */
  public id_.norrilor.android.feature.common.form.DropdownFormField getDropdownRegency() {
    return getRegency();
  }

  /** etName: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getEtName() {
    return getRoot().findViewById(id_.norrilor.android.R.id.etName);
  }

  /** fieldAddress: the address field, under the name the confirm button reads it by. */
  public id_.norrilor.android.feature.common.form.TextFormField getFieldAddress() {
    return getAddress();
  }

  /** fieldPhone: the phone field, under the name the confirm button reads it by. */
  public id_.norrilor.android.feature.common.form.TextFormField getFieldPhone() {
    return getPhone();
  }

  /** regencyDropdown: the regency field, under the name the province choice narrows it by. */
  public id_.norrilor.android.feature.common.form.DropdownFormField getRegencyDropdown() {
    return getRegency();
  }

  /** dateText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getDateText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.dateText);
  }

  /** address: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getAddress() {
    return getRoot().findViewById(id_.norrilor.android.R.id.address);
  }

  /** container: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.container);
  }

  /** phone: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getPhone() {
    return getRoot().findViewById(id_.norrilor.android.R.id.phone);
  }

  /** postalCode: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getPostalCode() {
    return getRoot().findViewById(id_.norrilor.android.R.id.postalCode);
  }

  /** province: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.DropdownFormField getProvince() {
    return getRoot().findViewById(id_.norrilor.android.R.id.province);
  }

  /** regency: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.DropdownFormField getRegency() {
    return getRoot().findViewById(id_.norrilor.android.R.id.regency);
  }
}
