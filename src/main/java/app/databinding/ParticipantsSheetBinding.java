package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import id_.norrilor.android.R;

/**
 * View binding of layout/participants_sheet.xml, written as the view-binding generator writes it.
 */
public final class ParticipantsSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ChipGroup chipGroup;

  public final AppCompatButton cancel;

  private ParticipantsSheetBinding(LinearLayout root, ChipGroup chipGroup, AppCompatButton cancel) {
    this.rootView = root;
    this.chipGroup = chipGroup;
    this.cancel = cancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ParticipantsSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ParticipantsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.participants_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ParticipantsSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.participants_sheet_chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.participants_sheet_cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new ParticipantsSheetBinding((LinearLayout) rootView, chipGroup, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
