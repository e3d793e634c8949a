/*
 * Orders files by descending name by comparing the second file's name against the first's.
 */
package app.events;

import java.io.File;
import java.util.Comparator;

public final class FileNameDescComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    return ((File) obj2).getName().compareTo(((File) obj).getName());
  }
}
