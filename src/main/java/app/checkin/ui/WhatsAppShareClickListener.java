/*
 * Builds a WhatsApp send address from the stored phone number, hands it to whichever app handles
 * VIEW intents, and then dismisses the contact fragment.
 */
package app.checkin.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a WhatsApp chat with the given phone number and closes the dialog.
 */
public final class WhatsAppShareClickListener implements View.OnClickListener {
  public final ContactUsFragment host;
  public final String phone;

  public WhatsAppShareClickListener(ContactUsFragment host, String phone) {
    super();
    this.host = host;
    this.phone = phone;
  }

  @Override
  public void onClick(View widget) {
    ContactUsFragment host = this.host;
    // The number is appended without encoding or trimming, so any spaces or symbols pass into the
    // address unchanged.
    String phone = "https://api.whatsapp.com/send?phone=" + this.phone;
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(phone));
    host.startActivity(intent);
    host.dismiss();
  }
}
