/*
 * Runs a deferred navigation step chosen by an integer kind. Kind 0 pops the back stack of an
 * AppointmentDetailFragment's activity, and kind 1 opens a SeatingFragment built from a
 * RegistrationType's view model. Any other kind finishes an ApprovalFragment's activity.
 */
package appointment;

import app.ticket.RegistrationType;
import id_.norrilor.android.feature.common.ScreenNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.program.ApprovalFragment;
import seating.ui.SeatingFragment;
import app.ui.BaseFragment;

// Runs one of three callbacks, selected by kind.
public final class DispatchAction implements Function0 {
   /**
    * The target must be of the type its branch casts to, or invoke throws ClassCastException. For
    * example, kind 0 with an ApprovalFragment fails.
    */
   public final int kind;
   public final BaseFragment target;

   public DispatchAction(BaseFragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((AppointmentDetailFragment)this.target).requireActivity().getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
         case 1:
            {
               RegistrationType registration = (RegistrationType)this.target;
               // Every argument is read from the registration's view model when the action runs,
               // so the seating screen gets its state at that moment.
               SeatingFragment seating = SeatingFragment.SeatingArgsFactory.INSTANCE.newInstance(
                  registration.getViewModel().getCourse(),
                  Boolean.TRUE,
                  registration.getViewModel().getPreform(),
                  registration.getViewModel().getSelectedId(),
                  registration.getViewModel().getCoupleLink(),
                  registration.getViewModel().getCouple2Relation(),
                  registration.getViewModel().getFamilyJson().getValue(),
                  registration.getViewModel().getExtraParticipants(),
                  registration.getViewModel().getFromExternal(),
                  registration.getViewModel().getProgramType(),
                  registration.getViewModel().getRequestData()
               );
               // Request code 101 routes the seating screen's result back to the registration
               // fragment.
               seating.setTargetFragment(registration, 101);
               ScreenNavigator.NavigatorDefaults.replaceScreen(registration.getNavigationController(), seating, false, 14);
               return Unit.INSTANCE;
            }
         default:
            ((ApprovalFragment)this.target).requireActivity().finish();
            return Unit.INSTANCE;
      }
   }
}
