/*
 * Opens the captured link in the app's web view launcher when the ticket view is clicked.
 */
package app.ticket;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.menu.WebViewLauncher;

public final class LinkClickListener implements View.OnClickListener {
    public final ProgramTicketAdapter host;
    public final String link;

    public LinkClickListener(ProgramTicketAdapter host, String str) {
        this.host = host;
        this.link = str;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = host.actions;
        String link = this.link;
        // A null link does nothing apart from the getClass call on the fragment.
        if (link != null) {
            // requireActivity throws IllegalStateException if the fragment is detached; an empty
            // title and both flags false are passed.
            WebViewLauncher.INSTANCE.open(fragment.requireActivity(), link, "", false, false);
        } else {
            fragment.getClass();
        }
    }
}
