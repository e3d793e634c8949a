package showcase

import android.view.View
import app.tutorial.TutorialStep

/** Settings of one showcase shown by [DrawerHost]; colours are colour resources. */
class ShowcaseViewConfig(
    target: View?,
    title: CharSequence?,
    message: CharSequence?
) : TutorialStep(target, title, message) {

    /** When true, the showcase for this target is shown only once on this device. */
    fun setSingleShot(singleShot: Boolean) {
        onlyOnce = singleShot
    }

    /** Sets the colour (resource) that dims the screen around the touchable target. */
    fun setTargetTouchable(maskColor: Int) {
        backgroundColor = maskColor
    }

    /** The colour (resource) behind the title and message; the course list hands its colour resource here. */
    fun setRadius(panelColor: Int) {
        this.panelColor = panelColor
    }

    /** Outlines the target in this colour (resource). */
    fun setAccentColor(accentColor: Int) {
        outlineColor = accentColor
        isHighlight = true
    }

    /** Title text size in sp; the message is drawn a little smaller. */
    fun setContentSize(sizeSp: Int) {
        textSizeSp = sizeSp
    }

    fun setDelayMillis(delayMillis: Long) {
        showDelayMillis = delayMillis
    }

    fun setTitleTextColor(color: Int) {
        titleColor = color
    }

    fun setMessageTextColor(color: Int) {
        descriptionColor = color
    }

    fun setDismissOnTouch(dismissOnTouch: Boolean) {
        closesOnTouch = dismissOnTouch
    }
}
