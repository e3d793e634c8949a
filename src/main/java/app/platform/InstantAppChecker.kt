package app.platform

import android.os.Build

/**
 * Whether the platform itself answers "is this an instant app" (PackageManager.isInstantApp,
 * Android 8.0 and later).
 */
object InstantAppChecker {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
