package app.checkin.ui;

import app.data.dao.AppPreferences;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the {@link AppPreferences} instance for the fragment's activity.
 */
public final class ManagerSupplier implements Function0<Object> {
  public final FeedbackFragment host;

  public ManagerSupplier(FeedbackFragment host) {
    super();
    this.host = host;
  }

  /**
   * Returns the {@link AppPreferences} instance for the fragment's activity.
   *
   * @return the preferences instance.
   */
  @Override
  public Object invoke() {
    // The activity is read on each invoke, not when the supplier is built.
    FragmentActivity activity = this.host.requireActivity();
    return AppPreferences.Companion.getInstance(activity);
  }
}
