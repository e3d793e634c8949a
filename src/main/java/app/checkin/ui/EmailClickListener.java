package app.checkin.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a mail to the given address and closes the dialog, as the WhatsApp row does for a chat.
 */
public final class EmailClickListener implements View.OnClickListener {
  public final ContactUsFragment host;
  public final String email;

  public EmailClickListener(ContactUsFragment host, String email) {
    this.host = host;
    this.email = email;
  }

  @Override
  public void onClick(View widget) {
    Intent intent = new Intent(Intent.ACTION_SENDTO);
    intent.setData(Uri.parse("mailto:" + this.email));
    host.startActivity(intent);
    host.dismiss();
  }
}
