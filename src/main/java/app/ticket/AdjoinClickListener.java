/*
 * Click listener that switches the owning filter dialog's selected seat mode to ADJOIN by writing
 * that value into its observable selection.
 */
package app.ticket;

import android.view.View;

public final class AdjoinClickListener implements View.OnClickListener {
   public final FilterDialog owner;

   public AdjoinClickListener(FilterDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      FilterDialog.SeatMode seatMode = FilterDialog.SeatMode.ADJOIN;
      this.owner.selectedSeatMode.setValue(seatMode);
   }
}
