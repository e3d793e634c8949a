package util

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/**
 * The page-indicator dot of the onboarding screens.
 */
object DotTextUtils {
    @RequiresApi(Build.VERSION_CODES.N)
    @JvmStatic
    fun bullet(): Spanned = Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY)
}
