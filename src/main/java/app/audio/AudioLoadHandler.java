/*
 * Reacts to load results for three screens, chosen by the type field, and works both as a LiveData
 * observer and as a Kotlin one-argument function, because onChanged only forwards to invoke. Type
 * 0 drives audio playback on ResourceDetailFragment: Loading shows a dialog, Success stores the
 * audio on the view model and then either loads album art with Glide or builds an HLS source and
 * starts the player, and Error shows a toast. Type 1 shows success or error dialogs on
 * MemberEditFragment, and any other type refreshes a QuestionFormFragment list.
 */
package app.audio;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import app.course.list.ActionFunction;
import com.bumptech.glide.request.RequestOptions;

import id_.norrilor.android.R;
import id_.norrilor.android.data.model.ResourceAudio;
import id_.norrilor.android.data.model.ResourceCatalog;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.program.QuestionFormFragment;
import app.response.ResourceAudioResponse;
import app.smallgroup.ui.MemberEditFragment;
import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.toast.ToastHelper;
import app.ui.BaseFragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;

public final class AudioLoadHandler implements Function1, androidx.lifecycle.Observer<Object> {
    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    /**
     * Types 0 and 1 cast the value to Resource2 and the stored fragment to their screen without
     * checks, so a fragment that does not match the type fails with ClassCastException. A result
     * that is none of Loading, Success or Error passes through with no effect, and every path
     * returns Unit.
     */
    @Override
    public final Object invoke(Object value) {
        Resource2 result;
        ResourceDetailFragment detail;
		BaseFragment frag;
		switch (type) {
		    case 0:
				result = (Resource2) value;
				frag = fragment;
				detail = (ResourceDetailFragment) frag;
			    if (result instanceof Resource2.Loading) {
                    LoadingIndicator
                            .showDialogForFragment(detail);
                } else if (result instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    ResourcesViewModel viewModel = detail.getViewModel();
                    ResourceAudioResponse response =
                            (ResourceAudioResponse) ((Resource2.Success) result).getData();
				    // A Success with null data still overwrites currentAudio with null, so the
				    // later steps see no audio and take the no-artwork branch with an empty URL.
				    viewModel.currentAudio = response != null ? response.getAudio() : null;
                    ExoPlayer eventPlayer = detail.getPlayer();
                    if (eventPlayer != null) {
                        // The listener is attached before either branch below runs, so it is in
                        // place whether playback starts here or artwork is loaded first.
                        eventPlayer.addListener(new PlayerEventListener(detail));
                    }
					String alb;
					ResourceCatalog cat;
					ResourceAudio aud =
					        detail.getViewModel().currentAudio;
					// The album image is reached through two nullable links, and a missing audio
					// or catalog gives null here.
					if (aud != null && (cat = aud.getCatalog()) != null) {
					    alb = cat.getAlbumImage();
					} else {
					    alb = null;
					}
                    // A blank string counts as missing, so an image value of two spaces goes
                    // straight to playback without artwork.
                    if (alb != null && !StringsKt.isBlank(alb)) {
                        Context context = detail.requireContext();
                        Object model = null;
                        ResourceAudio current = detail.getViewModel().currentAudio;
                        if (current != null) {
                            ResourceCatalog currentCatalog = current.getCatalog();
                            if (currentCatalog != null) {
                                model = currentCatalog.getAlbumImage();
                            }
                        }
                        // Loads the image as a bitmap with a placeholder colour; this branch sets
                        // no media source itself, and ArtworkPlaybackTarget receives the detail
                        // fragment.
                        Glide.with(context)
                                .asBitmap()
                                .load(model)
                                .apply(new RequestOptions().placeholder(R.color.image_placeholder_color))
                                .into(new ArtworkPlaybackTarget(detail));
                    } else {
                        // No artwork to load: build the HLS media item and start playback directly.
                        // The extras carry the current audio and two id lists under fixed keys.
                        Bundle extras = new Bundle();
                        extras.putParcelable(
                                "audio_data", detail.getViewModel().currentAudio);
                        extras.putIntegerArrayList(
                                "audio_list", detail.getViewModel().audioIds);
                        extras.putIntegerArrayList(
                                "audio_list_shuffled", detail.getViewModel().categoryIds);
                        MediaMetadata metadata = new MediaMetadata.Builder().setExtras(extras).build();
                        ResourceAudio audio = detail.getViewModel().currentAudio;
                        String url;
                        // With no audio or no URL, the URI is built from an empty string rather
                        // than the step being skipped.
                        if (audio == null || (url = audio.getUrl()) == null) {
                            url = "";
                        }
                        MediaItem mediaItem = new MediaItem.Builder()
                                .setUri(Uri.parse(url))
                                .setMediaMetadata(metadata)
                                .build();
                        // The item is wrapped as HLS over a default HTTP data source, so the URL
                        // is fetched as an HLS stream.
                        HlsMediaSource source = new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory())
                                .createMediaSource(mediaItem);
                        // The player is looked up again before each call, so when it is null the
                        // source is built but never set, prepared or played; the order set,
                        // prepare, play-when-ready loads the new source before playback is
                        // requested.
                        if (detail.getPlayer() != null) {
						    detail.getPlayer().setMediaSource(source);
                        }
                        if (detail.getPlayer() != null) {
						    detail.getPlayer().prepare();
                        }
                        if (detail.getPlayer() != null) {
						    detail.getPlayer().setPlayWhenReady(true);
                        }
                    }
                } else if (result instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    Context context = detail.requireContext();
				    ToastHelper.showError(
							((Resource2.Error) result).getThrowable(),
							context, 1);
                }
			    break;
			case 1:
				result = (Resource2) value;
				// Type 1 handles results only through dialogs: Loading shows the shared loading
				// dialog for this fragment, and Success and Error dismiss it before showing their
				// own dialog.
				frag = (MemberEditFragment) fragment;
			    if (result instanceof Resource2.Loading) {
                    LoadingIndicator
                            .showDialogForFragment(frag);
                } else if (result instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
					BaseFragment.showSuccessDialog(
					        frag,
							((Resource2.Success) result).getMessage(),
							null, new ActionFunction(frag, 1), 6);
                } else if (result instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
				    frag.handleErrorWithDialog(
							((Resource2.Error) result).getThrowable(), null);
                }
			    break;
		    default:
			    ((QuestionFormFragment) fragment).refreshList();
		        break;
		}
        return Unit.INSTANCE;
    }

	/**
	 * Selects the branch in invoke (0, 1 or anything else) and must agree with the real class of
	 * the fragment passed in.
	 */
	public final int type;
	public final BaseFragment fragment;

	public AudioLoadHandler(final BaseFragment b, final int t) {
	    type = t;
	    fragment = b;
	}

	/** Kind 1, for its one-argument caller (the member edit screen). */
	public AudioLoadHandler(final BaseFragment b) {
	    this(b, 1);
	}
}
