/*
 * Handles two click kinds: kind 0 appends digit 3 on a PinFragment's PIN pad, and any other kind
 * opens CancelRequestFragment for the request shown in a RequestPositionFragment.
 */
package app.pin;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.MinistryRequestPosition;
import id_.norrilor.android.feature.common.ScreenNavigator;
import app.ministry8.CancelRequestFragment;
import app.ministry8.RequestPositionFragment;
import app.ui.BaseFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment owner;

    public DialogClickListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PinFragment) this.owner).getViewModel().appendDigit("3");
                return;
            default:
                RequestPositionFragment fragment = (RequestPositionFragment) this.owner;
                MinistryRequestPosition position = fragment.requestPosition;
                Integer requestId = fragment.requestId;
                CancelRequestFragment cancelFragment = new CancelRequestFragment();
                Bundle args = new Bundle();
                args.putParcelable("position", position);
                // requestId is a boxed Integer and may be null; it is stored as a Serializable, so
                // a null still goes into the arguments.
                args.putSerializable("request_id", requestId);
                cancelFragment.setArguments(args);
                // Registers this fragment as the cancel screen's target with request code 101,
                // which the cancel screen can read back through getTargetFragment and
                // getTargetRequestCode.
                cancelFragment.setTargetFragment(fragment, 101);
                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), cancelFragment, false, 14);
                return;
        }
    }
}
