/*
 * Identifies a media caller by package name, pid and uid. A negative pid means the pid is unknown
 * and is left out of equality.
 */
package media;

import android.text.TextUtils;

import java.util.Objects;

public class UserKey {

    public final String packageName;
    public final int pid;
    public final int uid;

    public UserKey(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserKey)) {
            return false;
        } else {
            UserKey other = (UserKey)o;
            int uid = this.uid;
            String packageName = this.packageName;
            int pid = this.pid;
            // the pid only counts when both sides know it
            if (pid >= 0 && other.pid >= 0) {
                return TextUtils.equals(packageName, other.packageName) && pid == other.pid && uid == other.uid;
            } else {
                return TextUtils.equals(packageName, other.packageName) && uid == other.uid;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The pid is left out so keys that compare equal with one pid unknown still share a hash
        // code.
        return Objects.hash(this.packageName, this.uid);
    }
}
