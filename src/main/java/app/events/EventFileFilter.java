/*
 * Accepts names that begin with "event" and rejects any that end in an underscore.
 */
package app.events;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
  @Override
  public final boolean accept(File file, String str) {
    return str.startsWith("event") && !str.endsWith("_");
  }
}
