package playback

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import java.util.Locale

/** Creator that restores an [AdPlaybackState.AdGroup] instance from a Bundle. */
public class AdPlaybackStateCreator : Bundleable.Creator<Bundleable> {

  companion object {
    /**
     * Lowercases [value] with the default locale and compares the result with [expected].
     */
    @JvmStatic
    fun lowercaseEquals(localeName: String, value: String, lowercaseName: String, expected: String): Boolean {
      // Lowercasing uses the device's default locale, so results can differ between locales, as
      // with the dotted and dotless i in Turkish.
      val loc = Locale.getDefault()
      return value.lowercase(loc) == expected
    }
  }

  /**
   * Missing keys fall back to Bundle defaults: 0 for the numbers and false for the server-side
   * flag.
   */
  override fun fromBundle(bundle: Bundle): Bundleable {
    val adGroupTimesUs = bundle.getLong(AdPlaybackState.AdGroup.FIELD_AD_GROUP_TIMES_US)
    val adGroupsCount = bundle.getInt(AdPlaybackState.AdGroup.FIELD_AD_GROUP_COUNT)
    val adGroupsRemovedCount = bundle.getInt(AdPlaybackState.AdGroup.FIELD_AD_GROUP_REMOVED_COUNT)
    val resourceUris: ArrayList<Uri>? = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.FIELD_AD_RESUMED_URIS)
    val states: IntArray? = bundle.getIntArray(AdPlaybackState.AdGroup.FIELD_AD_RESUMED_STATES)
    val durationsUs: LongArray? = bundle.getLongArray(AdPlaybackState.AdGroup.FIELD_AD_DURATIONS_US)
    val contentDurationUs = bundle.getLong(AdPlaybackState.AdGroup.FIELD_CONTENT_DURATION_US)
    val isServerSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.FIELD_IS_SERVER_SIDE_INSERTED)
    // Absent arrays become empty ones, so the AdGroup never receives a null array.
    return AdPlaybackState.AdGroup(
      adGroupTimesUs,
      adGroupsCount,
      adGroupsRemovedCount,
      states ?: IntArray(0),
      resourceUris?.toTypedArray() ?: arrayOf(),
      durationsUs ?: LongArray(0),
      contentDurationUs,
      isServerSideInserted
    )
  }
}
