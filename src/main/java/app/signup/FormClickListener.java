/*
 * Handles two kinds of click, chosen by the type code given at construction, with first and second
 * holding the objects that kind needs. Type 0 submits the sign-up name and birth date form: it
 * copies the inputs into the fragment's view model, posts a message if one is missing, and
 * otherwise opens the details step with the values as arguments. Any other type opens the
 * cancel-invitation screen for a ministry request.
 */
package app.signup;

import android.os.Bundle;
import android.view.View;

import app.databinding.ButtonDateTextFormBinding;
import app.form.FormTextKt;
import app.inject.CancelInvitationFragment;
import app.inject.ProfileFragment;
import app.viewmodel.SearchViewModel;

import id_.norrilor.android.data.model.MinistryRequest;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.Date;
import kotlin.text.StringsKt;

public final class FormClickListener implements View.OnClickListener {
    /**
     * 0 selects the sign-up form; every other value selects the ministry-request branch, where
     * first is the request (possibly null) and second is a ProfileFragment.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public FormClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignUpFragment signUpFragment = (SignUpFragment) this.first;
                SignUpViewModel viewModel = signUpFragment.getViewModel();
                ButtonDateTextFormBinding binding = (ButtonDateTextFormBinding) this.second;
                // Inputs are stored in the view model first, so the validation below reads them
                // back from there.
                String trimmedText = FormTextKt.getTrimmedText(binding.inputField);
                viewModel.fullName = trimmedText;
                signUpFragment.getViewModel().birthDate = binding.dateField.getDate();
                SearchViewModel searchViewModel = signUpFragment.getViewModel();
                String enteredName = signUpFragment.getViewModel().fullName;
                Date enteredDate = signUpFragment.getViewModel().birthDate;
                androidx.lifecycle.MutableLiveData messages = searchViewModel.getSearchText();
                // The name is checked before the date, so only one message is posted per click: a
                // blank name wins even when the date is also missing.
                if (enteredName == null || StringsKt.isBlank(enteredName)) {
                    messages.setValue("Please input your full name");
                } else if (enteredDate == null) {
                    messages.setValue("Please input your date of birth");
                } else {
                    Integer storedUserId = signUpFragment.getViewModel().userId;
                    // A missing stored id is passed as -1; for example, a null userId gives the
                    // bundle user_id = -1.
                    int userId = storedUserId != null ? storedUserId.intValue() : -1;
                    Integer churchId = signUpFragment.getViewModel().churchId;
                    String fullName = signUpFragment.getViewModel().fullName;
                    // These fallbacks keep the bundle's name and date non-null, using an empty
                    // string and the current time if either field is null.
                    if (fullName == null) {
                        fullName = "";
                    }
                    Date birthDate = signUpFragment.getViewModel().birthDate;
                    if (birthDate == null) {
                        birthDate = new Date();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", userId);
                    bundle.putSerializable("church_id", churchId);
                    bundle.putString("fullname", fullName);
                    bundle.putSerializable("birthdate", birthDate);
                    SignUpDetailsFragment signUpDetailsFragment = new SignUpDetailsFragment();
                    signUpDetailsFragment.setArguments(bundle);
                    ScreenNavigator.NavigatorDefaults.replaceScreen$default(signUpFragment.getNavigationController(), signUpDetailsFragment, false, 14);
                }
                return;
            default:
                MinistryRequest ministryRequest = (MinistryRequest) this.first;
                // A null request yields a null request_id argument rather than a crash.
                Integer idValue = ministryRequest != null ? ministryRequest.getId() : null;
                CancelInvitationFragment cancelInvitationFragment = new CancelInvitationFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("request_id", idValue);
                cancelInvitationFragment.setArguments(bundle);
                ScreenNavigator.NavigatorDefaults.replaceScreen$default(((ProfileFragment) this.second).getNavigationController(), cancelInvitationFragment, false, 14);
                return;
        }
    }
}
