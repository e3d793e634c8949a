/*
 * Checks AppImage's Gson mapping and its Parcelable round trip, including an image whose id and
 * url are null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppImageTest {

    @Test
    fun readsTheJsonKeysItsAnnotationsName() {
        val image = Gson().fromJson("""{"id":7,"name":"logo","url":"https://x/logo.png"}""", AppImage::class.java)
        assertEquals(AppImage(7, "logo", "https://x/logo.png"), image)
    }

    @Test
    fun parcelRoundTripKeepsAMissingId() {
        // The second image has a null id and a null url; the read must return them as null for the
        // two images to be equal.
        for (image in listOf(AppImage(3, "a", "u"), AppImage(null, "b", null))) {
            val parcel = Parcel.obtain()
            image.writeToParcel(parcel, 0)
            // Reading must start where writing began, so the position is rewound first.
            parcel.setDataPosition(0)
            assertEquals(image, AppImage.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
        assertNull(AppImage().id)
    }
}
