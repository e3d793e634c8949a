package app.ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards to the owner's refresh and always returns Unit.
 */
public final class RefreshAction implements Function0 {
   public final RegistrationType owner;

   public RefreshAction(RegistrationType owner) {
      this.owner = owner;
   }

   /** The same refresh, as the scan result's success dialog builds it (kind 1). */
   public RefreshAction(RegistrationType owner, int kind) {
      this(owner);
   }

   @Override
   public final Object invoke() {
      this.owner.refresh();
      return Unit.INSTANCE;
   }
}
