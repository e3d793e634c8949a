/*
 * Handles a click on a ticket card's link. With a usable URL it opens it through an ACTION_VIEW
 * intent from the host fragment; with a null or blank URL it reveals the card's details area and
 * renders markdown there. That markdown is the fallback text, or the ticket details unavailable
 * string resource when the fallback is also null or blank.
 */
package app.ticket;

import id_.norrilor.android.R;
import kotlin.text.StringsKt;

import app.databinding.TicketCardBinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;


public final class UrlClickListener implements View.OnClickListener {
    public final String url;
    public final String fallbackText;
    public final TicketCardBinding binding;
    public final ProgramTicketAdapter host;

    public UrlClickListener(String url, TicketCardBinding binding, String fallback, ProgramTicketAdapter host) {
        this.url = url;
        this.binding = binding;
        this.fallbackText = fallback;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ProgramTicketAdapter host = this.host;
        String url = this.url;
        // isBlank treats whitespace-only URLs like empty ones, so "  " also shows the inline
        // details.
        if (url == null || StringsKt.isBlank(url)) {
            TicketCardBinding binding = this.binding;
            // The details layout is made visible before the text is set, whichever text is chosen.
            binding.detailsLayout.setVisibility(View.VISIBLE);
            if (fallbackText == null || StringsKt.isBlank(fallbackText)) {
                // The fallback string is read from the card's root view context.
                host.markwon.setMarkdown(binding.detailsText, binding.getRoot().getContext().getString(R.string.ticket_details_unavailable));
            } else {
                host.markwon.setMarkdown(binding.detailsText, fallbackText);
            }
        } else {
            TicketDetailFragment fragment = host.actions;
            // Dereferences the fragment, so a null actions field fails before the intent is built.
            fragment.getClass();
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                fragment.startActivity(intent);
            } catch (Exception e) {
                Context context = fragment.getContext();
                Toast.makeText(context, "Url not supported\n" + url, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
