/*
 * Click listener with two actions chosen by id. For 0 it closes the home menu and reports the
 * tapped feature, and for any other id it opens a cancel dialog for a NextGen request. first and
 * second are untyped, so their runtime types must match the id or the casts throw
 * ClassCastException.
 */
package app.ui.events;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.Feature;
import id_.norrilor.android.data.model.NextGen;
import id_.norrilor.android.data.model.NextGenRequest;
import id_.norrilor.android.feature.common.ScreenNavigator;

import cancelrequest.CancelRequestFragment;
import app.nextgen.ui.NextGenListFragment;

import java.util.ArrayList;

public final class NextGenClickListener implements View.OnClickListener {
    public final int id;
    public final Object first;
    public final Object second;

    public NextGenClickListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // first must be a FeatureAdapter and second a Feature. The menu is dismissed
                // before the listener runs, and when no listener is set the click only closes the
                // menu.
                HomeMenuDialog dialog = ((FeatureAdapter) this.first).dialog;
                Feature feature = (Feature) this.second;
                dialog.dismissMenu();
                HomeMenuDialog.OnFeatureClickListener listener = dialog.featureClickListener;
                if (listener != null) {
                    listener.onFeatureClick(feature);
                }
                return;
            }
            default: {
                // first must be an ArrayList of NextGenRequest, and only element 0 is read. An
                // empty list makes get(0) throw IndexOutOfBoundsException.
                ArrayList requests = (ArrayList) this.first;
                Integer requestId = ((NextGenRequest) requests.get(0)).getId();
                NextGen nextGen = ((NextGenRequest) requests.get(0)).getNextGen();
                // nextGenId stays null when the request has no NextGen. The Bundle stores null
                // under that key, just as it does for a null request id.
                Integer nextGenId = nextGen != null ? Integer.valueOf(nextGen.getId()) : null;
                CancelRequestFragment dialog = new CancelRequestFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("next_gen_request_id", requestId);
                bundle.putSerializable("next_gen_id", nextGenId);
                dialog.setArguments(bundle);
                // second must be the NextGenListFragment whose navigation controller opens the
                // dialog.
                ScreenNavigator.Companion.openFragment(((NextGenListFragment) this.second).getNavigationController(), dialog, false, 14);
                return;
            }
        }
    }
}
