/*
 * Routes a click to one of three actions by the kind given at construction: removing the last PIN
 * digit in a PinFragment, opening the add-child screen from an EditFamilyFragment, or asking for
 * confirmation before a review is submitted. The owner is cast to the type its kind needs, so a
 * mismatched pair throws ClassCastException on the first click rather than at construction.
 */
package app.pin;

import android.os.Bundle;
import android.view.View;

import app.family.AddChildFragment;
import app.family.EditFamilyFragment;
import app.family.ReviewSubmitAction;
import id_.norrilor.android.feature.common.ScreenNavigator;
import kotlin.text.StringsKt;
import app.course.ProgramTicketContentFragment;
import app.ui.BaseFragment;

/**
 * Kind 0 needs a PinFragment, kind 1 an EditFamilyFragment, and any other kind a
 * ProgramTicketContentFragment (the quiz/assignment review).
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 and 1 have their own branches, and every other value falls
     * through to the review branch.
     */
    public final int kind;
    public final BaseFragment owner;

    public ActionClickListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Removes the last entered digit
                PinViewModel2 viewModel = ((PinFragment) this.owner).getViewModel();
                androidx.lifecycle.MutableLiveData pinInput = viewModel.pinInput;
                androidx.lifecycle.MutableLiveData pinValue = viewModel.pinValue;
                // Reads pinValue but writes the shortened text to pinInput; a null or blank value
                // posts an empty string. Example: "1234" gives end 3 and posts "123".
                CharSequence current = (CharSequence) pinValue.getValue();
                String result;
                if (current != null && !StringsKt.isBlank(current)) {
                    String pin = (String) pinValue.getValue();
                    if (pin != null) {
                        // The pin is non-blank here, so end is at least 0; the clamp still keeps
                        // take from ever receiving a negative count, which it rejects.
                        int end = pin.length() - 1;
                        result = StringsKt.take(pin, end < 0 ? 0 : end);
                    } else {
                        result = null;
                    }
                } else {
                    result = "";
                }
                pinInput.setValue(result);
                return;
            }
            case 1: {
                EditFamilyFragment fragment = (EditFamilyFragment) this.owner;
                EditFamilyFragment.FamilyData family = fragment.getViewModel().family;
                // Both ids default to -1 when the view model has no family, and familyId also
                // stays -1 when the family has no id. Example: churchId 7 with a null familyId
                // sends church_id 7 and family_id -1.
                int familyId = -1;
                int churchId = family != null ? family.churchId : -1;
                EditFamilyFragment.FamilyData family1 = fragment.getViewModel().family;
                if (family1 != null) {
                    Integer id = family1.familyId;
                    if (id != null) {
                        familyId = id;
                    }
                }
                Bundle args = new Bundle();
                args.putInt("church_id", churchId);
                args.putInt("family_id", familyId);
                AddChildFragment addChildFragment = new AddChildFragment();
                addChildFragment.setArguments(args);
                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), addChildFragment, false, 14);
                return;
            }
            default: {
                ProgramTicketContentFragment fragment = (ProgramTicketContentFragment) this.owner;
                BaseFragment.showConfirmationDialog(fragment, "Yakin ingin melanjutkan?", "Pastikan respon yang Anda pilih sudah sesuai.", null,
                        "Yes, continue", "Check again", new ReviewSubmitAction(fragment, 2), 76);
                return;
            }
        }
    }
}
