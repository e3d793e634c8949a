package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.parcel.ParcelableBase;

public final class StringIntParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();
    public final String name;
    public final int count;

    public StringIntParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 and 2 must stay in step with the cases in StringIntParcelCreator.
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeStringField(dest, 1, this.name);
        // count goes out as a raw int after the header for field 2, whose size 4 is an int's byte
        // width.
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.count);
        ParcelWriter.finishHeader(start, dest);
    }
}
