/*
 * Opens the ministry registration screen in REQUEST state for the tapped ministry, replacing the
 * current screen through the adapter's fragment.
 */
package app.ministry;

import android.os.Bundle;
import android.view.View;

import app.player.BundleFactory;
import app.ministry6.RegistrationFragment;
import app.ui.BaseFragment;
import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class MinistryClickListener implements View.OnClickListener {
    public final MinistryAdapter adapter;
    public final Ministry ministry;

    public MinistryClickListener(MinistryAdapter adapter, Ministry ministry) {
        this.adapter = adapter;
        this.ministry = ministry;
    }

    @Override
    public final void onClick(View v) {
        BaseFragment fragment = adapter.onClickListener;
        Integer id = ministry.getId();
        // A null ministry id becomes -1, so intent_ministry_id always receives an int.
        Integer ministryId = id != null ? id.intValue() : -1;
        RegistrationFragment.RegistrationState state = RegistrationFragment.RegistrationState.REQUEST;
        RegistrationFragment registrationFragment = new RegistrationFragment();
        // intent_request_id is passed to BundleFactory.of as null, and intent_inbox_id is then put
        // as null as well; only the ministry id and the state carry values.
        Bundle bundle = BundleFactory.of("intent_ministry_id", ministryId, "intent_request_id", (Object) null);
        bundle.putSerializable("intent_inbox_id", null);
        bundle.putSerializable("intent_registration_state", state);
        registrationFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), registrationFragment, false, 14);
    }
}
