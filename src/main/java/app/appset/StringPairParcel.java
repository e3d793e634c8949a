/*
 * Carries two strings, name and value, through a Parcel as a SafeParcelable object;
 * StringPairCreator reads the same field ids back.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
  public final String name;
  public final String value;

  public StringPairParcel(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // With false, a null string writes no field, and the creator then returns null for it.
    SafeParcelWriter.writeString(dest, 1, name, false);
    SafeParcelWriter.writeString(dest, 2, value, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
