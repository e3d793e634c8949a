/*
 * On each click, reads the sheet's currentAudio value at that moment and passes it to playAudio.
 */
package app.ui.events;

import android.view.View;

public final class PlayAudioClickListener implements View.OnClickListener {
    public final AudioPlayerFragment sheet;

    public PlayAudioClickListener(AudioPlayerFragment audioPlayerSheet) {
        this.sheet = audioPlayerSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioPlayerFragment sheet = this.sheet;
        // The value is read at click time, not when the listener was built.
        sheet.playAudio(sheet.currentAudio.getValue());
    }
}
