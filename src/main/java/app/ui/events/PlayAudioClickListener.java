package app.ui.events;

import android.view.View;

import id_.norrilor.android.data.model.ResourceAudio;

public final class PlayAudioClickListener implements View.OnClickListener {
    public final AudioPlayerFragment sheet;

    public PlayAudioClickListener(AudioPlayerFragment audioPlayerSheet) {
        this.sheet = audioPlayerSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioPlayerFragment sheet = this.sheet;
        // Whatever currentAudio holds is cast and passed on, including null.
        sheet.playAudio((ResourceAudio) sheet.currentAudio.getValue());
    }
}
