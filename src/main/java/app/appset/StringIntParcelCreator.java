/*
 * Rebuilds a StringIntParcel from the tagged fields writeToParcel produced, matching field 1 to
 * the name and field 2 to the count.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        String name = null;
        int count = 0;
        int start = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < start) {
            int header = in.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; an
            // absent field leaves name null or count 0.
            switch ((char) header) {
                case 1:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(in, header);
                    break;
                // Unknown ids are skipped by their stored size.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, start);
        return new StringIntParcel(name, count);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
