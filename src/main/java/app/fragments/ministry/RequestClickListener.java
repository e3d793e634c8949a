/*
 * Click listener for a ministry request row that starts MinistryActivity in REQUEST mode, using
 * the adapter's listener fragment to build and launch the intent.
 */
package app.fragments.ministry;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryRequest;
import androidx.fragment.app.FragmentActivity;
import norrilor.android.feature.ministry.MinistryActivity;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class RequestClickListener implements android.view.View.OnClickListener {

    public final MinistryRequestAdapter owner;
    public final MinistryRequest request;
    public RequestClickListener (MinistryRequestAdapter owner, MinistryRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        // owner.listener is the fragment whose host activity builds the intent and which then
        // starts it.
        Fragment fragment = owner.listener;
        Ministry ministry = this.request.getMinistry();
        // With no ministry, new Ministry() is used, and a null ministry id is passed as -1.
        if (ministry == null) {
            ministry = new Ministry();
        }

        fragment.getClass();
        int companionValue = MinistryActivity.companionValue;
        FragmentActivity host = fragment.requireActivity();
        Integer ministryId = ministry.getId();
        // Only the ministry id is set here; request id and inbox id go in as null, not -1.
        fragment.startActivity(MinistryActivity.Starter.build(
                host,
                null,
                null,
                ministryId != null ? ministryId : -1,
                null,
                null,
                null,
                MinistryActivity.Mode.REQUEST
        ));
    }
}
