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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ParticipantTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView participantsField;
  @NonNull
  public final Button transferButton;

  private ParticipantTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView participantsField, @NonNull Button transferButton) {
    this.rootView = rootView;
    this.participantsField = participantsField;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.participant_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.participants_field;
      TextView participantsField = ViewBindings.findChildViewById(rootView, id);
      if (participantsField == null) {
        break missingId;
      }

      id = R.id.transfer_button;
      Button transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      return new ParticipantTransferBinding((LinearLayout) rootView, participantsField, transferButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** clCourseFacilitatorParticipantsTransfer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClCourseFacilitatorParticipantsTransfer() {
        return getRoot().findViewById(R.id.cl_course_facilitator_participants_transfer);
    }

    /** participantsDropdown: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public id_.norrilor.android.feature.common.form.DropdownFormField getParticipantsDropdown() {
        return getRoot().findViewById(R.id.participants_dropdown);
    }

  /** searchInput: a view its callers reach through this binding, looked up in the bound layout. */
  public id_.norrilor.android.feature.common.form.TextFormField getSearchInput() {
    return getRoot().findViewById(id_.norrilor.android.R.id.searchInput);
  }

  /** tvCourseFacilitatorParticipantsTransferEmpty: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTvCourseFacilitatorParticipantsTransferEmpty() {
    return getRoot().findViewById(id_.norrilor.android.R.id.tvCourseFacilitatorParticipantsTransferEmpty);
  }

  /** cvCourseFacilitatorParticipantsTransferFilled: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getCvCourseFacilitatorParticipantsTransferFilled() {
    return getRoot().findViewById(id_.norrilor.android.R.id.cvCourseFacilitatorParticipantsTransferFilled);
  }

  /** tvSelectedCount: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTvSelectedCount() {
    return getRoot().findViewById(id_.norrilor.android.R.id.tvSelectedCount);
  }

  /** tvSelectedLabel: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTvSelectedLabel() {
    return getRoot().findViewById(id_.norrilor.android.R.id.tvSelectedLabel);
  }
}
