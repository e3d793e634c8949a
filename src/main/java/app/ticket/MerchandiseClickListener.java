/*
 * Opens the merchandise screen for a ticket when its view is clicked. The merchandise list is
 * captured when the adapter builds the listener, passed as an argument, and shown in a new
 * MerchandiseFragment that replaces the adapter's host fragment.
 */
package app.ticket;

import checkin.Decision;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.ui.BaseFragment;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class MerchandiseClickListener implements View.OnClickListener {
    public final ProgramTicketAdapter host;
    public final ArrayList merchandise;

    public MerchandiseClickListener(ProgramTicketAdapter host, ArrayList merchandise) {
        this.host = host;
        this.merchandise = merchandise;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = host.actions;
        // Dereferences the host fragment, so a null actions field fails before navigation.
        fragment.getClass();
        Bundle args = new Bundle();
        // The captured list reference is handed to the bundle as is.
        args.putParcelableArrayList("ticket_merchandise", merchandise);
        MerchandiseFragment screen = new MerchandiseFragment();
        screen.setArguments(args);
        // No target fragment is set, so nothing is returned to the host.
        fragment.getNavigationController().replaceScreen(screen, true, Decision.REPLACE, null);
    }
}
