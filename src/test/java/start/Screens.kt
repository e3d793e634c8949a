package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaFormat
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import stub.StubServer

/** What the tests of the start and its screens do as the user and the device would. */
val app: Application get() = ApplicationProvider.getApplicationContext()

fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
    // What the device does before the app starts: the manifest's FirebaseInitProvider starts Firebase
    // (Robolectric installs no providers).
    if (FirebaseApp.getApps(app).isEmpty()) {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "id_.norrilor.android.firebaseinitprovider")
    }
    addMp3Decoder()
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/**
 * The device's MP3 decoder (a MediaCodec, which Robolectric has none of), for the stand-in's streams:
 * each Layer III frame gives its 1152 (MPEG-1) or 576 samples a channel of 16-bit PCM, silent as the
 * stand-in's frames are.
 */
private fun addMp3Decoder() {
    val name = "device.mp3.decoder"
    ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(4096, 8192) { frame, pcm ->
        if (frame.remaining() >= 4) {
            val samples = if (frame.get(frame.position() + 1).toInt() shr 3 and 3 == 3) 1152 else 576
            val channels = if (frame.get(frame.position() + 3).toInt() shr 6 and 3 == 3) 1 else 2
            pcm.put(ByteArray(samples * channels * 2))
        }
        frame.position(frame.limit())
    })
    val mp3 = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG) }
    ShadowMediaCodecList.reset()
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name)
        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mp3).build()).build())
}

/** Lets timers and server calls finish; the activity the app started next, if any. */
fun next(): Intent? {
    repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The screen that started it finishes its own work first, as before a device shows the next one.
        shadowOf(app).nextStartedActivity?.let { shadowOf(Looper.getMainLooper()).idle(); return it }
        Thread.sleep(50)
    }
    return null
}

/** The texts shown under [view]. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the shown text [text] under [root] (the nearest view that takes the tap). */
fun tap(root: View, text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View = find(root) ?: error("\"$text\" is not shown: ${texts(root)}")
    while (!view.hasOnClickListeners() && !view.isClickable) {
        val parent = view.parent as View
        // A row of a list (a popup menu's item) is the list's item click, as the list takes a finger's tap on it.
        if (parent is android.widget.AbsListView) { val row = view; row.press { parent.getPositionForView(row).let { parent.performItemClick(row, it, parent.getItemIdAtPosition(it)) } }; return }
        view = parent
    }
    view.press()
}

/**
 * Taps this view as a finger would: once laid out, only a view that is shown and has a part visible on screen
 * (its parents clip it to no less than a pixel), after the user scrolls it into view; then lets what it starts run.
 */
fun View.press(click: () -> Boolean = this::performClick): Boolean {
    shadowOf(Looper.getMainLooper()).idle()
    settlePages()
    if (isShown && width > 0 && height > 0) {
        requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }
    val visible = android.graphics.Rect()
    check(isShown && width > 0 && height > 0 && getGlobalVisibleRect(visible)) {
        val name = if (id == View.NO_ID) javaClass.simpleName else resources.getResourceEntryName(id)
        "$name can't be tapped: shown=$isShown, ${width}x$height, visible part $visible"
    }
    return click().also { shadowOf(Looper.getMainLooper()).idle() }
}

/**
 * The frames a device draws while the user looks: a pager's page change that a tab started runs to its end
 * (Robolectric draws no frames, so the pager's scroll would stay where it began).
 */
private fun View.settlePages() {
    val pagers = generateSequence(parent) { it.parent }.filterIsInstance<androidx.viewpager.widget.ViewPager>()
    if (pagers.none { it.scrollX != it.currentItem * (it.width + it.pageMargin) }) return
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    repeat(2) { pagers.forEach { it.computeScroll() } }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A member who logged in before: the stored token of the stand-in's first user. */
fun signIn(server: StubServer) {
    AppPreferences.getInstance(app)
    AppPreferences.setUserToken(server.issueToken(server.table<Map<String, Any?>>("users").first()))
}

/** Types [text] into the (first) text field in [field]. */
fun enter(field: View, text: String) {
    fun find(view: View): android.widget.EditText? = when (view) {
        is android.widget.EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    find(field)!!.setText(text)
}
