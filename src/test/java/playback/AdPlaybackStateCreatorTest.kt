/*
 * Checks that AdPlaybackStateCreator.equalsLowerCase ignores letter case, rejects a different
 * word, and treats a trailing space as part of the label.
 */
package playback

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program form's yes/no radio answers rest on this comparison. */
@RunWith(RobolectricTestRunner::class)
class AdPlaybackStateCreatorTest {

    @Test
    fun labelMatchesWhateverItsCaseButOnlyTheSameWord() {
        // Mixed case still matches.
        assertTrue(AdPlaybackStateCreator.equalsLowerCase("getDefault(...)", "YeS", "toLowerCase(...)", "yes"))
        assertFalse(AdPlaybackStateCreator.equalsLowerCase("getDefault(...)", "No", "toLowerCase(...)", "yes"))
        // A trailing space makes the labels differ, so whitespace is not trimmed.
        assertFalse(AdPlaybackStateCreator.equalsLowerCase("getDefault(...)", "yes ", "toLowerCase(...)", "yes"))
    }
}
