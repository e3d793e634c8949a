package app.ui.events;

import android.content.Intent;

import id_.norrilor.android.data.model.ResourceArtist;
import id_.norrilor.android.data.model.ResourceAudio;
import id_.norrilor.android.data.model.ResourceAudioArtist;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shares plain text through the system chooser. The lines are the title, the artist names and
 * link.j(), separated by '\n'.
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
        I5.f_2 link = (I5.f_2) obj;
        StringBuilder builder = new StringBuilder();
        ResourceAudio audio = this.audio;
        String artistNames = null;
        // A null audio or title is appended as the text "null", because StringBuilder appends null
        // that way.
        StringBuilder text = builder.append(audio != null ? audio.getTitle() : null).append('\n');
        if (audio != null) {
            Iterable audioArtists = audio.getArtists();
            if (audioArtists != null) {
                ArrayList names = new ArrayList<>(Oa.g_2.j(audioArtists));
                for (ResourceAudioArtist audioArtist : (Iterable<ResourceAudioArtist>) audioArtists) {
                    // An audio artist without a ResourceArtist adds a null name to the list.
                    ResourceArtist artist = audioArtist.getArtist();
                    names.add(artist != null ? artist.getName() : null);
                }
                artistNames = Oa.n_2.t(names, ", ", null, null, null, 62);
            }
        }
        String message = text.append(artistNames).append('\n').append(link.j()).toString();
        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        Intent chooser = Intent.createChooser(intent, "Share");
        this.fragment.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
