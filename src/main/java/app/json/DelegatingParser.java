/*
 * Reads one JSON value by passing the reader unchanged to the static parser g_2.a and returning
 * its result.
 */
package app.json;

import B5.g_2;

import android.util.JsonReader;

import java.io.IOException;

public final class DelegatingParser implements g_2.a_2 {
   @Override
   public final Object a(JsonReader reader) throws IOException {
      return g_2.a(reader);
   }
}
