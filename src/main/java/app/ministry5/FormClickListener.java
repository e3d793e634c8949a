/*
 * Handles clicks from three screens, chosen by action. It opens a position detail sheet, marks the
 * male gender button on sign-up, or opens an assignment's URL and shows a dialog when there is
 * none. holder and item are plain Objects that each branch casts to its own types.
 */
package app.ministry5;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.assignment.ui.AssignmentDetailFragment;
import app.databinding.ErrorMessageBinding;
import app.signup.SignUpDetailsFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.R;
import id_.norrilor.android.data.model.MinistryPosition;
import id_.norrilor.android.data.model.UserAssignment;

import kotlin.text.StringsKt;

/**
 * The holder and item types depend on action: 0 needs a MultipleAnswersChallengeView and a
 * MinistryPosition, 1 an ErrorMessageBinding and a SignUpDetailsFragment, and any other value a
 * UserAssignment and an AssignmentDetailFragment.
 */
public final class FormClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int action;

    public FormClickListener(int action, Object obj, Object item) {
        this.action = action;
        this.holder = obj;
        this.item = item;

    }

    /**
     * Does all its work on the click. The casts throw ClassCastException if action and the two
     * objects were paired wrongly at construction.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AssistMePositionsFragment assistMeFragment = ((MultipleAnswersChallengeView) holder).fragment;
                MinistryPosition position = (MinistryPosition) item;
                PositionDetailSheet dialog;
                // Shows only one sheet at a time. A new sheet is built only when none is stored or
                // the stored one is no longer added, so repeated taps while it shows do nothing.
                if (assistMeFragment.positionDetail == null || !assistMeFragment.positionDetail.isAdded()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("position", position);
                    dialog = new PositionDetailSheet();
                    dialog.setArguments(bundle);
                    // Stored before show so the guard above sees it on the next tap.
                    assistMeFragment.positionDetail = dialog;
                    dialog.show(assistMeFragment.requireActivity().getSupportFragmentManager(), "position_detail");
                }
                break;
            case 1:
                ErrorMessageBinding errorMessageBinding = (ErrorMessageBinding) holder;
                AppCompatButton mAppCompatButton = errorMessageBinding.maleButton;
                // Male is selected and female cleared so the pair acts as a single choice. The
                // sign-up state then gets the literal string Male.
                mAppCompatButton.setSelected(true);
                mAppCompatButton = errorMessageBinding.femaleButton;
                mAppCompatButton.setSelected(false);
                ((SignUpDetailsFragment) item).getSignUpState().setGender("Male");
                break;
            default:
                UserAssignment assignment = (UserAssignment) holder;
                String url = assignment.getUrl();
                // A null URL or a blank one, such as three spaces, takes the dialog branch instead
                // of openUrl. The dialog text ends with the app_name string resource.
                if (url == null || StringsKt.isBlank(url)) {
                    BaseFragment.showSuccessDialog((AssignmentDetailFragment) item, "Anda tidak dapat melihat isi persetujuan leader karena kandidat ini bukan pengguna " + ((AssignmentDetailFragment) item).getString(R.string.app_name), null, null, 14);
                } else {
                    ((AssignmentDetailFragment) item).openUrl(((UserAssignment) holder).getUrl());
                }
                break;
        }
    }

}
