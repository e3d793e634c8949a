package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

/**
 * One constructor stores three views in these fields; the other builds parallel names and values
 * lists from entries.
 */
public final class SnapshotListHolder {
  public final Object names, values, entries;

  public SnapshotListHolder(CardView card, AppCompatImageView icon, AppCompatTextView label) {
    this.names = card;
    this.values = icon;
    this.entries = label;
  }

  public SnapshotListHolder(List snapshotPm) {
    this.entries = snapshotPm;
    // Both lists are sized to the input, and an empty input gives two empty lists. Each element
    // must be a Lottie Mask.
    this.names = new ArrayList<>(snapshotPm.size());
    this.values = new ArrayList<>(snapshotPm.size());
    // Each entry contributes one item to names and one to values, in list order
    for (int i = 0; i < snapshotPm.size(); i++) {
      ((ArrayList) this.names).add(((com.airbnb.lottie.model.content.Mask) snapshotPm.get(i)).getMaskPath().createAnimation());
      com.airbnb.lottie.model.animatable.AnimatableIntegerValue snapshotPmData = ((com.airbnb.lottie.model.content.Mask) snapshotPm.get(i)).getOpacity();
      ((ArrayList) this.values).add(snapshotPmData.createAnimation());
    }
  }

  /* The card variant's views under the names the genre list's holder reads (the card, its
     picture and its name). */
  public Object getRoot() {
    return names;
  }

  public AppCompatImageView getClickableClassImageView() {
    return (AppCompatImageView) values;
  }

  public AppCompatTextView getClickableClassView() {
    return (AppCompatTextView) entries;
  }
}
