package app.checkin.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Proceeds past the SSL error when the dialog button is clicked.
 */
public final class SslProceedListener implements DialogInterface.OnClickListener {
  public final SslErrorHandler handler;

  public SslProceedListener(SslErrorHandler handler) {
    super();
    this.handler = handler;
  }

  /**
   * Lets the WebView continue loading in spite of the SSL error.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    SslErrorHandler handler = this.handler;
    // A null handler makes the click do nothing. The dialog is not dismissed here.
    if (handler != null) {
      handler.proceed();
    }
  }
}
