/*
 * Kotlin action that closes the host activity and opens MinistryActivity in its place.
 */
package app.ministry5;

import android.content.Intent;

import norrilor.android.feature.ministry.MinistryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMinistryAction implements Function0 {
   public final RequirementsFragment owner;

   public OpenMinistryAction(RequirementsFragment owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.requireActivity().finish();
      // finish() only schedules the close, so getActivity() still returns the host, which is used
      // to build the Intent.
      this.owner.startActivity(new Intent(this.owner.getActivity(), MinistryActivity.class));
      return Unit.INSTANCE;
   }
}
