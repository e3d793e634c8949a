/*
 * Holds three Objects filled either from a Uri and two strings or from a button and two text
 * views. The LinearLayout argument is not stored, and readers must cast each field back to what
 * was passed.
 */
package app.databinding;

import android.net.Uri;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class UriLabelPair {
  public final Object uri;
  public final Object title;
  public final Object body;

  public UriLabelPair(Uri uri, String title, String body) {
    this.uri = uri;
    this.title = title;
    this.body = body;
  }

  public UriLabelPair(LinearLayout layout, AppCompatButton uri, AppCompatTextView title, AppCompatTextView body) {
    this.uri = uri;
    this.title = title;
    this.body = body;
  }
}
