/*
 * Saves per-session event records as JSON files and lists the stored event and session files.
 * persistEvent encodes an entry and writes it into the session's directory under a name built from
 * a per-instance counter. It then trims that directory to the configured maximum, deleting files
 * from the front of EventOrderComparator order. getEventFiles and listSessionIds read the
 * FileStore directories and return files or names in descending name order. The static helpers
 * read and write whole files as UTF-8 text.
 */
package app.events;

import report.AttendeeTracker;

import settings.SettingsProvider;

import android.util.Log;

import app.json2.JsonSerializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import callback.CallbackFunction;

public final class EventStore {
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  public static final FileNameDescComparator FILE_NAME_COMPARATOR = new FileNameDescComparator();

  public static final JsonSerializer SERIALIZER = new JsonSerializer();

  public static final OrderComparator ORDER_COMPARATOR = new OrderComparator();

  public static final int MAX_EVENT_FILES = 15;

  /**
   * Starts at 0 for each EventStore; getAndIncrement gives each persisted event a distinct number,
   * even when several threads persist at once.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public final SettingsProvider settingsProvider;

  public final FileStore fileStore;

  public final CallbackFunction logger;

  public EventStore(FileStore fileStore, SettingsProvider settingsProvider, CallbackFunction logger) {
    this.fileStore = fileStore;
    this.settingsProvider = settingsProvider;
    this.logger = logger;
  }

  /**
   * File.delete reports failure by returning false rather than throwing, so a file that cannot be
   * removed stays in place and the loop goes on.
   */
  public static void deleteFiles(List<File> list) {
    Iterator<File> it = list.iterator();
    while (it.hasNext()) {
      it.next().delete();
    }
  }

  /**
   * Reads the whole file into memory in 8192-byte chunks and decodes it as UTF-8. The loop ends
   * when read returns 0 or -1, and the finally block closes the stream even if a read throws.
   */
  public static String readFile(File file) throws IOException {
    byte[] bArr = new byte[8192];
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    FileInputStream fileInputStream = new FileInputStream(file);
    try {
      int read = fileInputStream.read(bArr);
      while (read > 0) {
        byteArrayOutputStream.write(bArr, 0, read);
        read = fileInputStream.read(bArr);
      }
      return new String(byteArrayOutputStream.toByteArray(), UTF8_CHARSET);
    } finally {
      fileInputStream.close();
    }
  }

  /**
   * Creates or truncates the file and writes the string as UTF-8. Closing the writer in finally
   * flushes the buffered text and releases the stream, even when write throws.
   */
  public static void writeFile(File file, String str) throws IOException {
    OutputStreamWriter outputStreamWriter =
        new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET);
    try {
      outputStreamWriter.write(str);
    } finally {
      outputStreamWriter.close();
    }
  }

  /**
   * Open and closed event files are merged and sorted together by descending name. Native event
   * files are sorted separately and appended, so they come after all the others whatever their
   * names.
   */
  public final ArrayList getEventFiles() {
    ArrayList arrayList = new ArrayList();
    FileStore fileStore = this.fileStore;
    arrayList.addAll(FileStore.toList(fileStore.openEventsDir.listFiles()));
    arrayList.addAll(FileStore.toList(fileStore.closedEventsDir.listFiles()));
    FileNameDescComparator fileNameDescComparator = FILE_NAME_COMPARATOR;
    Collections.sort(arrayList, fileNameDescComparator);
    List list = FileStore.toList(fileStore.nativeEventsDir.listFiles());
    Collections.sort(list, fileNameDescComparator);
    arrayList.addAll(list);
    return arrayList;
  }

  /**
   * Gives a descending view of a TreeSet, so names run from greatest to least string value and
   * none appears twice.
   */
  public final NavigableSet listSessionIds() {
    return new TreeSet(FileStore.toList(this.fileStore.sessionsDir.list())).descendingSet();
  }

  public final void persistEvent(
      AttendeeTracker.Record.Entry entry, String str, boolean z) {
    FileStore fileStore = this.fileStore;
    // The cap on files kept per session is read from the current settings on every call.
    int i = this.settingsProvider.getSettings().config.maxEvents;
    String serialized =
        JsonSerializer.ENCODER.encode(entry);
    // Zero-padding to ten digits makes string order match numeric order for non-negative counters.
    // For example, counter 42 gives event0000000042, or event0000000042_ when z is true.
    String format =
        String.format(
            Locale.US, "%010d", new Object[] {Integer.valueOf(this.eventCounter.getAndIncrement())});
    // A trailing underscore makes EventFileFilter reject the file, so such files are left out of
    // the count and the deletion below.
    String fileName = "event" + format + (z ? "_" : "");
    try {
      writeFile(fileStore.getSessionFile(str, fileName), serialized);
    } catch (IOException e) {
      // A failed write is only logged, and trimming still runs afterwards.
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, e);
    }
    EventFileFilter eventFileFilter = new EventFileFilter();
    File file = new File(fileStore.sessionsDir, str);
    // mkdirs makes sure the session directory exists before it is listed.
    file.mkdirs();
    List list = FileStore.toList(file.listFiles(eventFileFilter));
    Collections.sort(list, new EventOrderComparator());
    int size = list.size();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      File file2 = (File) it.next();
      // Deletes files from the front of the sorted list until no more than maxEvents remain. For
      // example, with maxEvents 8 and 10 matching files, the first two in EventOrderComparator
      // order are deleted.
      if (size <= i) {
        return;
      }
      FileStore.deleteFile(file2);
      size--;
    }
  }
}
