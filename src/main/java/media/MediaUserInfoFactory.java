/*
 * Constructs a platform RemoteUserInfo from a package name, pid and uid, reordered to the
 * constructor's argument order.
 */
package media;

import android.media.session.MediaSessionManager;

public final class MediaUserInfoFactory {

    public static void create(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
