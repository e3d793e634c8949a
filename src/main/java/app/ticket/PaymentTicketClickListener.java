/*
 * Click handler on the ticket detail screen that acts on the list of payment tickets it was built
 * with. With exactly one ticket, it stores that ticket's id as the view model's page index and
 * starts a family load for it. With zero or several tickets, it opens a TicketSelectionSheet
 * listing them, unless one is already added.
 */
package app.ticket;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import id_.norrilor.android.data.model.ProgramTicket;

import java.util.ArrayList;

public final class PaymentTicketClickListener implements View.OnClickListener {
   public final ArrayList tickets;
   public final TicketDetailFragment host;

   public PaymentTicketClickListener(ArrayList tickets, TicketDetailFragment host) {
      this.tickets = tickets;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      ArrayList t = this.tickets;
      TicketDetailFragment h = this.host;
      String str = "options";
      String labelValue;
      // One ticket loads directly; any other count, including an empty list, goes to the selection
      // sheet.
      if (t.size() == 1) {
         CourseTicketViewModel loadViewModel = h.getViewModel();
         Integer id = ((ProgramTicket) t.get(0)).getId();
         if (id == null) {
            // A null id becomes -1 before it is stored, so the page index is never set to null
            // here.
            id = Integer.valueOf(-1);
         }

         loadViewModel.setPageIndex(id);
         // The index is read back from the view model, and nothing is launched if that read
         // returns null; for example, id 7 is stored and read back as 7, then loadFamily receives
         // 7.
         Number number = h.getViewModel().getPageIndex();
         if (number != null) {
            int n = number.intValue();
            CourseTicketViewModel finalViewModel = h.getViewModel();
            // Launched in the scope of the view model that was just updated, so the load is
            // cancelled when it is cleared.
            CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(loadViewModel), null, (scope, continuation) -> FamilyLoadCoroutineKt.loadFamily(finalViewModel, n, continuation), 3);
         }
      } else {
         // only open the selection sheet when it is not already showing
         boolean flag = h.popupDialog.isAdded();
         if (!flag) {
            Bundle b = new Bundle();
            labelValue = "label";
            String label = "Payment Tickets";
            b.putString(labelValue, label);
            // "label" and "options" carry the sheet's title and the full ticket list;
            // putParcelableArrayList requires Parcelable items.
            b.putParcelableArrayList(str, t);
            TicketSelectionSheet ticketSelectionSheet = new TicketSelectionSheet();
            ticketSelectionSheet.setArguments(b);
            // Replacing popupDialog lets the next click's isAdded check see this new sheet.
            h.popupDialog = ticketSelectionSheet;
            labelValue = "payment";
            // Shown in the child fragment manager under the tag "payment".
            ticketSelectionSheet.show(h.getChildFragmentManager(), labelValue);
         }
      }
   }
}
