package collect

import app.egl.EglContextWrapper
import app.egl.EglDisplayWrapper

/**
 * The EGL display and context a surface was made with; ScreenCapture checks the context is current.
 */
interface EglStateHolder {
    val display: EglDisplayWrapper
    val context: EglContextWrapper
}
