package app.checkin.ui;

import app.data.dao.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the preferences companion, or {@link Unit} for any other kind.
 */
public final class LoadingDotsSupplier implements Function0<Object> {
  public final int kind;

  public LoadingDotsSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Only kind 0 yields the preferences companion. Every other value, including negative ones,
    // yields Unit.
    switch (kind) {
      case 0:
        return AppPreferences.companion;
      default:
        return Unit.INSTANCE;
    }
  }
}
