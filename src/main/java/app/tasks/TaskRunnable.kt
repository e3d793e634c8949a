/*
 * Runs one of three jobs chosen by kind and casts target and argument to the types that job needs.
 * Kind 0 posts ProfileInstallTask to the main looper, and kind 1 runs a command and then advances
 * an ExecutorGuard queue. Any other kind installs a new SurfaceTexture and Surface in a
 * TextureSurfaceHolder. If an argument has the wrong type for its kind, the cast throws a
 * ClassCastException.
 */
package app.tasks

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.profileinstaller.ProfileInstallerInitializer
import app.concurrent.ExecutorGuard
import app.video.TextureSurfaceHolder
import java.util.Random
import kotlin.math.max

class TaskRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                // Run the profile install on the main looper after a randomized delay
                val mainHandler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28 the handler comes from Handler28Impl.createAsync; earlier
                    // versions use a plain main-looper Handler.
                    ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // max(1000, 1) is 1000, so nextInt gives 0 to 999 and the delay falls between 5000
                // and 5999 ms.
                mainHandler.postDelayed(ProfileInstallTask(argument as Context, 0), (Random().nextInt(max(1000, 1)) + 5000).toLong())
            }
            1 -> {
                val command = target as Runnable
                val resource = argument as ExecutorGuard
                try {
                    command.run()
                } finally {
                    // Always hand over to the next queued task
                    resource.scheduleNext()
                }
            }
            else -> {
                // Swap in a surface for the new texture, notify listeners, then release the old pair
                val holder = target as TextureSurfaceHolder
                // The old texture and surface are captured before the holder is overwritten, so
                // they can still be released at the end.
                val currentTexture = holder.surfaceTexture
                val currentSurface = holder.surface
                val texture = argument as SurfaceTexture
                val surface = Surface(texture)
                holder.surfaceTexture = texture
                holder.surface = surface
                holder.listeners.forEach { listener -> listener.onSurfaceCreated(surface) }
                currentTexture?.release()
                currentSurface?.release()
            }
        }
    }
}
