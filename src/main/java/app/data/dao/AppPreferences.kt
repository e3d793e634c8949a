package app.data.dao

import android.content.Context
import android.content.SharedPreferences
import app.data.dao.PrefsWriter.putBooleanPref

class AppPreferences {
    /** Keeps the greeting text the home load returns. */
    fun setGreetings(greetings: String) {
        getPreferences()!!.edit().putString("greetings", greetings).apply()
    }


    companion object {
        /**
         * Shared by every caller. It is set on the first getInstance call and never replaced.
         */
        private var sharedPrefs: SharedPreferences? = null
        private val INSTANCE = AppPreferences()
        /**
         * Must run before any other member here, whose !! throws otherwise. context is used only
         * on the first call.
         */
        fun getInstance(context: Context): AppPreferences {
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
            }
            return INSTANCE
        }

        /** The shared preferences themselves (null until getInstance has run). */
        @get:JvmName("preferences")
        val preferences: SharedPreferences?
            get() = sharedPrefs

        fun getPreferences(): SharedPreferences? = sharedPrefs

        /**
         * A missing key and a stored null both read as "".
         */
        val userToken: String
            get() = sharedPrefs!!.getString("user_token", "") ?: ""

        fun setUserToken(token: String) {
            sharedPrefs!!.edit().putString("user_token", token).apply()
        }

        fun clearInfoNextGen() {
            putBooleanPref(sharedPrefs, "info_next_gen", false)
        }

        fun getDeviceName(): String {
            return sharedPrefs!!.getString("device_name", "") ?: ""
        }

        fun markOnboardingVisited() {
            putBooleanPref(
                sharedPrefs,
                "onboarding_visited", true
            )
        }

        fun getDeviceOs(): String {
            return sharedPrefs!!.getString("device_os", "") ?: ""
        }

        fun setFcmToken(token: String) {
            sharedPrefs!!.edit().putString("fcm_token", token).apply()
        }

        val fcmToken: String
            get() = sharedPrefs!!.getString("fcm_token", "") ?: ""

        fun setPinCreated(value: Boolean) {
            putBooleanPref(sharedPrefs, "pin_created", value)
        }

        /**
         * Returns -1 when audio_repeat was never stored.
         */
        fun getAudioRepeat(): Int {
            return sharedPrefs!!.getInt("audio_repeat", -1)
        }

        fun setCameraPermission(value: Boolean) {
            putBooleanPref(sharedPrefs, "camera_permission", value)
        }
    }
}
