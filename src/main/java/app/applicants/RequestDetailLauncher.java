/*
 * Opens the reject-candidate screen for a ministry request, passing only the request id.
 */
package app.applicants;

import android.os.Bundle;

import id_.norrilor.android.data.model.MinistryRequest;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestDetailLauncher implements Function0 {
    public final MinistryRequest request;
    public final MemberProfileFragment fragment;

    public RequestDetailLauncher(MinistryRequest ministryRequest, MemberProfileFragment memberProfileFragment) {
        this.request = ministryRequest;
        this.fragment = memberProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MinistryRequest ministryRequest = this.request;
        // A null request still opens the screen, with a null request_id in the bundle.
        Integer requestId = ministryRequest != null ? ministryRequest.getId() : null;
        RejectCandidateFragment rejectCandidateFragment = new RejectCandidateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request_id", requestId);
        rejectCandidateFragment.setArguments(bundle);
        // The navigation controller is read from the member profile fragment at invoke time.
        ScreenNavigator.NavigatorDefaults.replaceScreen(this.fragment.getNavigationController(), rejectCandidateFragment, false, 14);
        return Unit.INSTANCE;
    }
}
