/*
 * Builds a C_2 record from one JSON object that has the text fields "arch", "buildId" and
 * "libraryName". The reader must sit just before the object, and the method consumes it through
 * the closing brace. Each field is required. If any are absent, an IllegalStateException names all
 * of them, not just the first. The class also implements U5.a_2.a_3, whose b method leaves the
 * encoder untouched.
 */
package app.json;

import A5.C_2;

import B5.g_2;

import android.util.JsonReader;

import java.io.IOException;

import text.Strings;

public final class LibraryInfoParser implements g_2.a_2, U5.a_2.a_3 {
   @Override
   public Object a(JsonReader reader) throws IOException {
      String libraryName = null;
      String buildId = null;
      String arch = null;
      reader.beginObject();

      // Keys can come in any order. If a key repeats, the last value wins. Unknown keys are
      // skipped with skipValue so that the following names stay aligned.
      while(reader.hasNext()) {
         String name = reader.nextName();
         switch(name) {
         case "arch":
            arch = reader.nextString();
            if (arch == null) {
               throw new NullPointerException("Null arch");
            }
            break;
         case "buildId":
            buildId = reader.nextString();
            if (buildId == null) {
               throw new NullPointerException("Null buildId");
            }
            break;
         case "libraryName":
            libraryName = reader.nextString();
            if (libraryName == null) {
               throw new NullPointerException("Null libraryName");
            }
            break;
         default:
            reader.skipValue();
         }
      }

      reader.endObject();
      if (arch != null && libraryName != null && buildId != null) {
         // The C_2 constructor order is arch, libraryName, buildId, which differs from the case
         // order above. Swapping two of these would silently mix up the fields, because all three
         // are Strings.
         return new C_2(arch, libraryName, buildId);
      } else {
         // Missing names are added in the order arch, libraryName, buildId, each with a leading
         // space. An object holding only "arch" leaves " libraryName buildId".
         StringBuilder missing = new StringBuilder();
         if (arch == null) {
            missing.append(" arch");
         }

         if (libraryName == null) {
            missing.append(" libraryName");
         }

         if (buildId == null) {
            missing.append(" buildId");
         }

         throw new IllegalStateException(Strings.join("Missing required properties:", missing));
      }
   }

   @Override
   public void b(U5.b_2 encoder) {
   }
}
