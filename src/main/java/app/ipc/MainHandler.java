/*
 * Handler subclass whose constructors pass the given looper, and the optional callback, straight
 * to Handler.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

/** Handler bound to the given looper. */
public class MainHandler extends Handler {
  public MainHandler(Looper looper) {
    super(looper);
    Looper.getMainLooper();
  }

  public MainHandler(Looper looper, Callback callback) {
    super(looper, callback);
  }
}
