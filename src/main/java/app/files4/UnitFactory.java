/*
 * No-argument function that does nothing and always returns Kotlin's Unit singleton.
 */
package app.files4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFactory implements Function0 {

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }


}
