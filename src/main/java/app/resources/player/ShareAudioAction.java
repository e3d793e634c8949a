/*
 * Kotlin callback that receives a Firebase ShortDynamicLink and opens the system share chooser for
 * one audio resource. It builds three lines of plain text: the audio's name, its artist names and
 * the short link. The text is sent as an ACTION_SEND text/plain intent started from the stored
 * activity.
 */
package app.resources.player;

import android.content.Intent;

import app.collections.CollectionSizes;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import kotlin.collections.CollectionsKt;
import id_.norrilor.android.data.model.ResourceArtist;
import id_.norrilor.android.data.model.ResourceAudio;
import id_.norrilor.android.data.model.ResourceAudioArtist;
import id_.norrilor.android.feature.resources.ResourcesActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareAudioAction implements Function1 {
   public final ResourcesActivity activity;
   public final ResourceAudio audio;

   public ShareAudioAction(ResourceAudio resourceAudio, ResourcesActivity resourcesActivity) {
      this.audio = resourceAudio;
      this.activity = resourcesActivity;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      Iterable list;
      Object artists;
      ShortDynamicLink shareText = (ShortDynamicLink) obj;
      StringBuilder sb = new StringBuilder();
      ResourceAudio resourceAudio = this.audio;
      // A null audio appends the text "null" here, and again on the artist line.
      sb.append(resourceAudio != null ? resourceAudio.getName() : null);
      sb.append('\n');
      if (resourceAudio == null || (list = resourceAudio.getAudioArtists()) == null) {
         artists = null;
      } else {
         // The list's initial capacity comes from the artist list; each entry is mapped to its
         // artist's name.
         ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list));
         Iterator it = list.iterator();
         while (it.hasNext()) {
            // An entry without an artist or a name is left out.
            ResourceArtist artist = ((ResourceAudioArtist) it.next()).getArtist();
            if (artist != null && artist.getName() != null) arrayList.add(artist.getName());
         }
         // A limit of -1 means no truncation, so the "..." marker never appears. Example: artists
         // named A and B give "A, B".
         artists = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
      }
      sb.append(artists);
      sb.append('\n');
      // String.valueOf turns a null short link into the text "null" instead of throwing.
      String text = String.valueOf(shareText.getShortLink());
      sb.append(text);
      String message = sb.toString();
      Intent intent = new Intent();
      intent.setType("text/plain");
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", message);
      // The chooser, titled Share, lets the user pick the app that receives the text.
      Intent createChooser = Intent.createChooser(intent, "Share");
      this.activity.startActivity(createChooser);
      return Unit.INSTANCE;
   }
}
