/*
 * Gives FLAG_IMMUTABLE from API 23 (M) onward and 0 on older releases.
 */
package app.ipc;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
  public static final int IMMUTABLE_FLAG =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
          ? PendingIntent.FLAG_IMMUTABLE
          : 0;
}
