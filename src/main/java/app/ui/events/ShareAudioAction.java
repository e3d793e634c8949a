/*
 * Kotlin one-argument callback that receives a short link, builds the share text from the audio
 * stored at construction, and launches the system chooser from the HomeFragment.
 */
package app.ui.events;

import android.content.Intent;

import id_.norrilor.android.data.model.ResourceArtist;
import id_.norrilor.android.data.model.ResourceAudio;
import id_.norrilor.android.data.model.ResourceAudioArtist;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Shares plain text through the system chooser. The lines are the title, the artist names and
 * the short link, separated by '\n'.
 */
public final class ShareAudioAction implements Function1 {
    public final ResourceAudio audio;
    public final HomeFragment fragment;

    public ShareAudioAction(ResourceAudio resourceAudio, HomeFragment homeFragment) {
        this.audio = resourceAudio;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a ShortDynamicLink, or the cast throws ClassCastException.
        ShortDynamicLink link = (ShortDynamicLink) obj;
        StringBuilder builder = new StringBuilder();
        ResourceAudio audio = this.audio;
        String artistNames = null;
        StringBuilder text = builder.append(audio != null ? audio.getTitle() : null).append('\n');
        if (audio != null) {
            Iterable<ResourceAudioArtist> audioArtists = audio.getArtists();
            if (audioArtists != null) {
                ArrayList<String> names = new ArrayList<>();
                for (ResourceAudioArtist audioArtist : audioArtists) {
                    // An audio artist without a ResourceArtist or a name is left out.
                    ResourceArtist artist = audioArtist.getArtist();
                    if (artist != null && artist.getName() != null) names.add(artist.getName());
                }
                // joinToString uses ", " as the separator with no prefix or postfix, and limit -1
                // keeps every name, so the "..." marker is never used. Names A and B give "A, B",
                // and no named artists give an empty string.
                artistNames = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
            }
        }
        // getShortLink() returns a Uri, which is appended through its string form.
        String message = text.append(artistNames).append('\n').append(link.getShortLink()).toString();
        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        // createChooser wraps the SEND intent so the user picks the target app, with "Share" as
        // the chooser title.
        Intent chooser = Intent.createChooser(intent, "Share");
        this.fragment.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
