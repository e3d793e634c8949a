/*
 * Opens the accept-candidate screen for a ministry request, passing the ministry id and the
 * request id as its arguments.
 */
package app.applicants;

import android.os.Bundle;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryRequest;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MinistryDetailLauncher implements Function0 {
    public final MinistryRequest request;
    public final MemberProfileFragment fragment;

    public MinistryDetailLauncher(MinistryRequest ministryRequest, MemberProfileFragment memberProfileFragment) {
        this.request = ministryRequest;
        this.fragment = memberProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MinistryRequest ministryRequest = this.request;
        MemberProfileFragment memberProfileFragment = this.fragment;
        // A null request and a request without a ministry both give a null ministry id; the screen
        // is still opened.
        Ministry ministry = ministryRequest != null ? ministryRequest.getMinistry() : null;
        Integer id;
        if (ministry != null) {
            id = ministry.getId();
        } else {
            id = null;
        }
        // Worked case: a request with id 7 and no ministry puts ministry_id null and request_id 7
        // into the bundle.
        Integer requestId = ministryRequest != null ? ministryRequest.getId() : null;
        AcceptCandidateFragment acceptCandidateFragment = new AcceptCandidateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ministry_id", id);
        bundle.putSerializable("request_id", requestId);
        acceptCandidateFragment.setArguments(bundle);
        // Navigates through the member profile fragment's navigation controller, which is read
        // when invoked, not when the callback is built.
        ScreenNavigator.NavigatorDefaults.replaceScreen(memberProfileFragment.getNavigationController(), acceptCandidateFragment, false, 14);
        return Unit.INSTANCE;
    }
}
