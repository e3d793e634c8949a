/*
 * Click handler for a pick-up row. It asks the companion select fragment's user to confirm
 * releasing a companion, and on confirmation runs a LaunchWithIdAction with that pick-up's id.
 */
package app.ticket;

import android.view.View;

import id_.norrilor.android.data.model.ProgramTicketPickUp;
import app.ui.BaseFragment;

public final class ReleaseCompanionClickListener implements View.OnClickListener {
   public final PickUpTicketAdapter host;
   public final ProgramTicketPickUp pickUp;

   public ReleaseCompanionClickListener(PickUpTicketAdapter host, ProgramTicketPickUp pickUp) {
      this.host = host;
      this.pickUp = pickUp;
   }

   @Override
   public final void onClick(View view) {
      CompanionSelectFragment companionSelectFragment = this.host.listener;
      // The id may be null and is passed on unchanged.
      Integer pickUpId = this.pickUp.getId();
      // getClass throws NullPointerException if the adapter has no listener set.
      companionSelectFragment.getClass();
      String message = "Are you sure you want to release this companion?";
      // Only the message and the confirm action are given here; the null arguments leave the other
      // dialog options unset.
      BaseFragment.showConfirmationDialog(companionSelectFragment, message, null, null, null, null, new LaunchWithIdAction(companionSelectFragment, pickUpId), 126);
   }
}
