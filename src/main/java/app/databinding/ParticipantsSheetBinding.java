package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import id_.norrilor.android.feature.common.form.TextFormField;

/**
 * The views of layout/participants_sheet.xml that ParticipantsSheet looks up itself and hands
 * over in this order: the cancel button, the chips of the added participants, the e-mail and name
 * fields and the toolbar.
 */
public final class ParticipantsSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton cancel;

  public final ChipGroup chipGroup;

  public final TextFormField emailInput;

  public final TextFormField nameInput;

  public final View toolbar;

  public ParticipantsSheetBinding(ConstraintLayout rootView, AppCompatButton cancel,
      ChipGroup chipGroup, TextFormField emailInput, TextFormField nameInput, View toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chipGroup = chipGroup;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
