package playback

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import java.util.Locale

/** Creator that restores an [AdPlaybackState.AdGroup] instance from a Bundle. */
public class AdPlaybackStateCreator : Bundleable.Creator<Bundleable> {

  companion object {
    /**
     * Lowercases [value] with the default locale and compares the result with [expected].
     */
    @JvmStatic
    fun equalsLowerCase(localeName: String, value: String, lowercaseName: String, expected: String): Boolean {
      // Lowercasing uses the device's default locale, so results can differ between locales, as
      // with the dotted and dotless i in Turkish.
      val loc = Locale.getDefault()
      return value.lowercase(loc) == expected
    }
  }

  /**
   * Missing keys fall back to Bundle defaults: 0 for the numbers and false for the server-side
   * flag; absent arrays become empty ones.
   */
  override fun fromBundle(bundle: Bundle): Bundleable = AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle)
}
