package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.parcel.ParcelableBase;

public final class StringPairParcel extends ParcelableBase {
  public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
  public final String name;
  public final String value;

  public StringPairParcel(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The fields sit inside the block opened here and closed by finishHeader. Field ids 1 and 2
    // must match the cases in StringPairCreator.
    int start = ParcelWriter.beginHeader(20293, dest);
    ParcelWriter.writeStringField(dest, 1, name);
    ParcelWriter.writeStringField(dest, 2, value);
    ParcelWriter.finishHeader(start, dest);
  }
}
