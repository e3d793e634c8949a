/*
 * Forwards each click on the view it is set on to retry on the AudioPlayerFragment given at
 * construction.
 */
package app.ui.events;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final AudioPlayerFragment sheet;

    public RetryClickListener(AudioPlayerFragment audioPlayerSheet) {
        this.sheet = audioPlayerSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.sheet.retry();
    }
}
