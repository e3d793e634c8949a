/*
 * Click handler on the devotion detail screen that shares a quoted text, plus the app's store
 * link, as plain text through the system share chooser.
 */
package app.devotion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.devotion.DevotionDetailActivity;

public final class ShareDevotionListener implements View.OnClickListener {
    public final String text;
    public final DevotionDetailActivity activity;

    public ShareDevotionListener(DevotionDetailActivity activity, String string) {
        this.text = string;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int flag = DevotionDetailActivity.DEFAULT_FLAG;

        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.devotional");
        // For the text Grace, the body reads "Grace" on <app name>. followed by the store link.
        String quote = "\"" + this.text + "\" on " + this.activity.getString(R.string.app_name);
        String body = quote + ". " + uri;
        Context context = this.activity;

        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", body);
        intent.setType("text/plain");
        // Wrapping the intent in a chooser shows the app picker on every share rather than reusing
        // a default app.
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
