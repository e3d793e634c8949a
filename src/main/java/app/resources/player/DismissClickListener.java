/*
 * Close-button handler for AudioPlayerFragment. It removes any pending progress ticker from the
 * fragment's handler before dismissing, so no queued tick runs after the dialog closes.
 */
package app.resources.player;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final AudioPlayerFragment fragment;

   public DismissClickListener(AudioPlayerFragment fragment) {
      this.fragment = fragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View v) {
      AudioPlayerFragment audioPlayerFragment = this.fragment;
      ProgressTicker runnable = audioPlayerFragment.progressRunnable;
      if (runnable != null) {
         audioPlayerFragment.handler.removeCallbacks(runnable);
      }
      audioPlayerFragment.dismiss();
   }
}
