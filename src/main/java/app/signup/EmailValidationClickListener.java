/*
 * Checks the email entered on SignUpFragment5 and, if it passes, starts a paged fetch on the
 * host's view model with the page number, name and email. Validation messages go into the view
 * model's search-text live data instead of starting a request.
 */
package app.signup;

import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.SearchViewModel;
import app.coroutines.CoroutineBuilders;
import app.menu.Resource2;
import kotlin.text.StringsKt;

public final class EmailValidationClickListener implements View.OnClickListener {
    public final SignUpFragment5 host;

    public EmailValidationClickListener(SignUpFragment5 signUpFragment5) {
        this.host = signUpFragment5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        SignUpFragment5 signUpFragment5 = this.host;
        SearchViewModel viewModel = signUpFragment5.getViewModel();
        String str3 = signUpFragment5.getViewModel().code;
        MutableLiveData mutableLiveData = viewModel.getSearchText();
        // A null or blank email stops here with a prompt, so no request is made.
        if (str3 == null || StringsKt.isBlank(str3)) {
            mutableLiveData.setValue("Please input email");
            return;
        }
        // The email must match Android's EMAIL_ADDRESS pattern; for example "abc" has no @, fails,
        // and produces "abc is invalid."
        if (StringsKt.isBlank(str3) || !Patterns.EMAIL_ADDRESS.matcher(str3).matches()) {
            mutableLiveData.setValue(str3.concat(" is invalid."));
            return;
        }
        MainViewModel viewModel2 = signUpFragment5.getViewModel();
        Integer num = signUpFragment5.getViewModel().pageNumber;
        // A missing page number becomes -1, and a missing name or code becomes an empty string,
        // before they reach FetchPagedJob.
        int intValue = num != null ? num.intValue() : -1;
        String str4 = signUpFragment5.getViewModel().name;
        String str5 = "";
        if (str4 == null) {
            str = str5;
        } else {
            str = str4;
        }
        String str6 = signUpFragment5.getViewModel().code;
        if (str6 != null) {
            str5 = str6;
        }
        // Loading is posted before the coroutine is launched, so observers see the pending state
        // at once.
        viewModel2.pagedResult.setValue(new Resource2.Loading(null));
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel2), null, new FetchPagedJob(viewModel2, intValue, str, str5, null), 3);
    }
}
