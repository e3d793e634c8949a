package app.checkin.ui;

import android.content.Context;

import app.data.dao.AppPreferences;
import id_.norrilor.android.feature.common.ScanQrFragment;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the {@link AppPreferences} instance for the fragment's context.
 */
public final class ContextSupplier implements Function0<Object> {
  public final ScanQrFragment activity;

  public ContextSupplier(ScanQrFragment activity) {
    super();
    this.activity = activity;
  }

  /**
   * Returns the {@link AppPreferences} instance for the fragment's context.
   *
   * @return the instance of {@link AppPreferences} object.
   */
  @Override
  public Object invoke() {
    // The context is read on every invoke rather than captured when the supplier is built.
    Context context = this.activity.requireContext();
    return AppPreferences.Companion.getInstance(context);
  }
}
