package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.tap

/**
 * The photo tap, then Camera: the camera app writes its shot ([shotName] in the external cache, under the app's
 * FileProvider) where the screen reads it back, the cropper answers with its copy.
 */
fun takeWithTheCamera(activity: Activity, shotName: String, photoTap: () -> Unit) {
    // FileProvider keeps an authority's roots for the process; each test has its own external cache.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
    photoTap()
    tap(ShadowDialog.getLatestDialog().window!!.decorView, "Camera")
    val shot = java.io.File(activity.externalCacheDir, shotName).apply { writeText("shot") }
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
    val crop = shadowOf(activity).nextStartedActivityForResult.intent
    val source = crop.getBundleExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
        .getParcelable<android.net.Uri>(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_SOURCE)!!
    assertEquals("mobile.app.android.jpcc.fileprovider/$shotName", "${source.authority}/${source.lastPathSegment}")
    val copy = shot.copyTo(java.io.File(activity.cacheDir, "cropped.jpg"), overwrite = true)
    val cropped = com.canhub.cropper.CropImage.ActivityResult(source, android.net.Uri.fromFile(copy), null, floatArrayOf(), android.graphics.Rect(), 0, android.graphics.Rect(), 1)
    shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
    shadowOf(Looper.getMainLooper()).idle()
}

/** A preview frame (NV21) showing [text] as a QR code, as the camera hands it to a screen's frame processor. */
fun frameShowing(text: String): com.otaliastudios.cameraview.frame.Frame {
    val size = 240
    val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size)
    val data = ByteArray(size * size * 3 / 2) { 128.toByte() }
    for (y in 0 until size) for (x in 0 until size) data[y * size + x] = if (matrix[x, y]) 0 else 255.toByte()
    val frames = com.otaliastudios.cameraview.frame.ByteBufferFrameManager(1, null)
    frames.setUp(android.graphics.ImageFormat.NV21, com.otaliastudios.cameraview.size.Size(size, size), com.otaliastudios.cameraview.engine.offset.Angles())
    return frames.getFrame(data, 0)!!
}
