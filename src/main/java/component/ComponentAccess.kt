/*
 * Returns the default FirebaseRemoteConfig instance on every call.
 */
package component

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ComponentAccess {
    fun getComponent(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}
