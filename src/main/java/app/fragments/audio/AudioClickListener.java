/*
 * Click handler for an audio row that launches LoadFavouritesCoroutine for the row's audio id on
 * the favourites view model.
 */
package app.fragments.audio;

import app.coroutines.CoroutineBuilders;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.ResourceAudio;

public final class AudioClickListener implements android.view.View.OnClickListener {
    public final ResourceAudio audio;
    public final ResourceAudioAdapter presenter;

    public AudioClickListener (ResourceAudioAdapter presenter, ResourceAudio audio) {
        this.presenter = presenter;
        this.audio = audio;
    }

    @Override
    public final void onClick(View view) {
        FavouritesViewModel viewModel = presenter.viewModel.getViewModel();
        Integer audioId = this.audio.getId();
        // Launched in the view model's scope, so it is cancelled when that view model is cleared.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new LoadFavouritesCoroutine(viewModel, audioId, null), 3);
    }
}
