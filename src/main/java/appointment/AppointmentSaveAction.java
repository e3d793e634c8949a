/*
 * Holds the form values captured when it is built, and when run as a Kotlin Function0 turns them
 * into an AppointmentDetail and saves it in the DocumentViewModel's scope. Whether the fragment's
 * view model already holds an appointmentDetail decides the coroutine. If none is held it runs
 * SubmitAppointmentCoroutine with a null id. Otherwise it runs AppointmentUpdateCoroutine with the
 * loaded appointment's id.
 */
package appointment;

import app.coroutines.CoroutineBuilders;
import id_.norrilor.android.data.model.AppointmentDetail;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppointmentSaveAction implements Function0 {
   public final AppointmentDetailFragment owner;
   public final String note;
   public final Date date;
   public final String slot;
   public final Integer duration;
   public final String place;
   public final String reason;

   public AppointmentSaveAction(AppointmentDetailFragment owner, String note, Date date, String slot, Integer duration, String place, String reason) {
      this.owner = owner;
      this.note = note;
      this.date = date;
      this.slot = slot;
      this.duration = duration;
      this.place = place;
      this.reason = reason;
   }

   @Override
   public final Object invoke() {
      return this.submit();
   }

   // Creates a new appointment when none is loaded, otherwise updates the loaded one.
   private Unit submit() {
      AppointmentDetailFragment fragment = this.owner;
      // The detail is read when the action runs, not when it is built, so the branch follows what
      // the view model holds at invocation.
      AppointmentDetail current = fragment.getViewModel().appointmentDetail;
      if (current == null) {
         DocumentViewModel viewModel = fragment.getViewModel();
         String note = this.note;
         Date date = this.date;
         String slot = this.slot;
         Integer duration = this.duration;
         String place = this.place;
         String reason = this.reason;
         // A null id marks the detail as new, and every other field is passed on unchanged, nulls
         // included.
         AppointmentDetail detail = new AppointmentDetail((Integer) null, note, date, slot, duration, place, reason);
         CoroutineBuilders.launchWithContext(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new SubmitAppointmentCoroutine(viewModel, detail, null), 3);
      } else {
         DocumentViewModel viewModel = fragment.getViewModel();
         AppointmentDetail latest = fragment.getViewModel().appointmentDetail;
         // The guard means a detail cleared between the two reads still sends an update, but with
         // a null id.
         Integer appointmentId = latest != null ? latest.getAppointmentId() : null;
         String note = this.note;
         Date date = this.date;
         String slot = this.slot;
         Integer duration = this.duration;
         String place = this.place;
         String reason = this.reason;
         AppointmentDetail detail = new AppointmentDetail(appointmentId, note, date, slot, duration, place, reason);
         // The coroutine is tied to the view model's scope, so it is cancelled with that scope
         // rather than with the fragment.
         CoroutineBuilders.launchWithContext(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new AppointmentUpdateCoroutine(viewModel, detail, null), 3);
      }

      return Unit.INSTANCE;
   }
}
