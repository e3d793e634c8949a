/*
 * Builds an F_2 record from one JSON object that has a text "filename" and a Base64 "contents"
 * field. The reader must be placed just before the object's opening brace. The method reads the
 * whole object and then closes it. It checks that both fields were present and lists any that were
 * missing in the error. The class also implements r5.d_2, and that method only forwards its
 * container.
 */
package app.json;

import A5.F_2;

import B5.g_2;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;

import text.Strings;

public final class FileEntryParser implements g_2.a_2, r5.d_2 {
   @Override
   public Object a(JsonReader reader) throws IOException {
      String filename = null;
      byte[] contents = null;
      reader.beginObject();

      // Keys can come in any order. If a key repeats, the last value wins. Unknown keys are
      // skipped whole, nested values included, so the reader stays in step.
      while(reader.hasNext()) {
         String name = reader.nextName();
         switch(name) {
         case "filename":
            filename = reader.nextString();
            if (filename == null) {
               throw new NullPointerException("Null filename");
            }
            break;
         case "contents":
            // The contents arrive Base64 text and are decoded at once, so F_2 gets the raw bytes.
            // Base64.decode throws IllegalArgumentException on malformed input before any null
            // check is reached.
            contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
            if (contents == null) {
               throw new NullPointerException("Null contents");
            }
            break;
         default:
            reader.skipValue();
         }
      }

      reader.endObject();
      // The F_2 constructor takes the bytes first and the name second, the reverse of the order
      // used elsewhere here.
      if (filename != null && contents != null) {
         return new F_2(contents, filename);
      } else {
         // Each missing name is added with a leading space. With only "filename" present, the
         // builder holds " contents".
         StringBuilder missing = new StringBuilder();
         if (filename == null) {
            missing.append(" filename");
         }

         if (contents == null) {
            missing.append(" contents");
         }

         throw new IllegalStateException(Strings.join("Missing required properties:", missing));
      }
   }

   @Override
   public Object c(r5.u_2 container) {
      // This has nothing to do with JSON. It hands the container to TransportRegistrar.c and
      // returns whatever that call builds.
      return TransportRegistrar.c(container);
   }
}
