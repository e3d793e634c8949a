/*
 * Wraps one search keyword read from JSON and passes it through a Parcel as a single string.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchHistory(
	@field:SerializedName("keyword")
	val keyword: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			// writeString accepts null, so a missing keyword comes back as null.
			writeString(keyword)
		}
	}

	class Creator : android.os.Parcelable.Creator<SearchHistory> {
		override fun createFromParcel(parcel: Parcel): SearchHistory {
			return SearchHistory(
				keyword = parcel.readString(),
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<SearchHistory>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SearchHistory> = Creator()
	}
}
