/*
 * Opens ViewAnswerFragment for the pending request held by the host's view model when clicked. It
 * bundles the church name and the request, then replaces the current screen through the host's
 * navigation controller.
 */
package app.smallgroup.ui;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.SmallGroupRequest;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class RequestDialogClickListener implements View.OnClickListener {

    public final MemberProfileFragment host;

    public RequestDialogClickListener(MemberProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SmallGroupRequest sgr = host.getViewModel().request;
        // With no request loaded the click does nothing, so no screen opens without data.
        if (sgr != null) {
            String church = host.getViewModel().getChurchName();
            Bundle bundle = new Bundle();
            // The church name goes in as Serializable and the request as Parcelable, so the
            // receiver must read each key with the matching getter.
            bundle.putSerializable("data_church", church);
            bundle.putParcelable("data_request", sgr);

            ViewAnswerFragment viewFragment = new ViewAnswerFragment();
            viewFragment.setArguments(bundle);

            ScreenNavigator.NavigatorDefaults.replaceScreen(host.getNavigationController(), viewFragment, false, 14);
        }
    }
}
