/*
 * Callback that receives a member list and hands it, with the view model's family members, to
 * SeatSelectionFragment.showMemberList. A null list is skipped, and Unit.INSTANCE is returned
 * either way.
 */
package app.ministry.assignment2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VolunteerListCallback implements Function1 {
   public final SeatSelectionFragment fragment;

   public VolunteerListCallback(SeatSelectionFragment fragment) {
      this.fragment = fragment;
   }

   @Override  // kotlin.jvm.functions.Function1
   public final Object invoke(Object object) {
      ArrayList memberList = (ArrayList)object;
      if(memberList != null) {
         SeatSelectionFragment seatSelectionFragment = this.fragment;
         seatSelectionFragment.showMemberList(seatSelectionFragment.getViewModel().getFamilyMembers(), memberList);
      }

      return Unit.INSTANCE;
   }
}
