/*
 * Factory callback returning a new MealsCouponDialogFragment on each invoke.
 */
package app.ticket;

import kotlin.jvm.functions.Function0;

public final class NewInstanceAction implements Function0 {
   @Override
   public final Object invoke() {
      return new MealsCouponDialogFragment();
   }
}
