package app.checkin.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Cancels the load on the SSL error when the dialog button is clicked.
 */
public final class SslCancelListener implements DialogInterface.OnClickListener {
  public final SslErrorHandler handler;

  public SslCancelListener(SslErrorHandler handler) {
    super();
    this.handler = handler;
  }

  /**
   * Stops the WebView from loading the page with the SSL error.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    SslErrorHandler handler = this.handler;
    if (handler != null) {
      // With a null handler nothing happens. This listener never dismisses the dialog.
      handler.cancel();
    }
  }
}
