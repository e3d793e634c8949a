package app.checkin.ui;

import android.os.Bundle;
import android.view.View;

import app.audio2.AudioListAdapter;
import app.audio2.AudioListFragment;
import app.resources.ui2.PodcastFragment;
import id_.norrilor.android.data.model.ResourceAudio;
import id_.norrilor.android.feature.common.ScanQrFragment;
import id_.norrilor.android.feature.common.ScreenNavigator;

/**
 * Click handler shared by the scan result dialog and the audio list.
 */
public final class ActionClickListener implements View.OnClickListener {
  public final int listener;
  public final Object instance;
  public final Object argument;

  /**
   * Creates the click handler.
   *
   * @param listener which of the click actions to run.
   * @param instance the object the action works on.
   * @param argument the extra object the action needs.
   */
  public ActionClickListener(int listener, Object instance, Object argument) {
    super();
    this.listener = listener;
    this.instance = instance;
    this.argument = argument;
  }

  @Override
  public void onClick(View view) {
    // Any value other than 0 takes the audio path. In that case instance must be an
    // AudioListAdapter and argument a ResourceAudio; otherwise the casts throw ClassCastException.
    switch (listener) {
      case 0: {
        // Close the result dialog and let the user scan again.
        DismissTargetListener dismissListener = (DismissTargetListener) instance;
        ((ResultDialog) argument).dismiss();
        ((ScanQrFragment) dismissListener.activity).startCamera();
        break;
      }
      default: {
        // Open the podcast of the clicked audio resource.
        AudioListFragment fragment = ((AudioListAdapter) instance).getFragment();
        ResourceAudio audio = (ResourceAudio) argument;
        // The id and the flag are stored boxed, so either one may be put into the bundle as null.
        Integer podcastId = audio.getId();
        Boolean fromSearch = fragment.getAudioViewModel().getFromSearch();
        Bundle bundle = new Bundle();
        bundle.putSerializable("podcast_id", podcastId);
        bundle.putSerializable("from_search", fromSearch);
        PodcastFragment podcastFragment = new PodcastFragment();
        podcastFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), podcastFragment, false, 14);
        break;
      }
    }
  }
}
