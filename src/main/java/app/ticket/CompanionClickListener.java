/*
 * Opens the companion selection screen for one program ticket when its view is clicked. The
 * ticket, family id and already assigned companions are captured when the adapter builds the
 * listener. They are put into an argument bundle for a new CompanionSelectFragment, which then
 * replaces the adapter's host fragment on screen.
 */
package app.ticket;

import checkin.Decision;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import id_.norrilor.android.data.model.ProgramTicket;

import app.ui.BaseFragment;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class CompanionClickListener implements View.OnClickListener {
    public final ProgramTicketAdapter host;
    public final Integer familyId;
    public final ArrayList companions;
    public final ProgramTicket ticket;

    public CompanionClickListener(ProgramTicketAdapter host, ProgramTicket ticket, Integer familyId, ArrayList companions) {
        this.host = host;
        this.ticket = ticket;
        this.familyId = familyId;
        this.companions = companions;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = host.actions;
        ProgramTicket ticket = this.ticket;
        // Dereferences the host fragment, so a null actions field fails here with a
        // NullPointerException before any bundle is built.
        fragment.getClass();
        Bundle args = new Bundle();
        args.putParcelable("ticket", ticket);
        // familyId is a boxed Integer and may be null; putSerializable stores the null under the
        // key.
        args.putSerializable("user_family_id", familyId);
        args.putParcelableArrayList("assigned_companions", companions);
        CompanionSelectFragment screen = new CompanionSelectFragment();
        screen.setArguments(args);
        // Navigation goes through the host fragment's navigation controller, not the adapter.
        fragment.getNavigationController().replaceScreen(screen, true, Decision.REPLACE, null);
    }
}
