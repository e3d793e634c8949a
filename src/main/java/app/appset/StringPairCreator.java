/*
 * Rebuilds a StringPairParcel by walking the tagged fields up to the end position
 * validateObjectHeader returns, taking field 1 as name and field 2 as value.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel in) {
		String name = null;
		String value = null;

		int start = SafeParcelReader.validateObjectHeader(in);

		while (in.dataPosition() < start) {
			int header = in.readInt();
			switch ((char) header) {
				case 1:
					name = SafeParcelReader.createString(in, header);
					break;
				case 2:
					value = SafeParcelReader.createString(in, header);
					break;
				default:
					// Fields with any other id are skipped, so extra fields do not break reading;
					// a missing name or value stays null.
					SafeParcelReader.skipUnknownField(in, header);
					break;
			}
		}

		SafeParcelReader.ensureAtEnd(in, start);

		return new StringPairParcel(name, value);
	}

	@Override
	public Object[] newArray(int size) {
		return new StringPairParcel[size];
	}
}
