package app.data.dao

import android.content.Context
import android.content.SharedPreferences
import app.data.dao.PrefsWriter.putBooleanPref

class AppPreferences() {

    /** Opens the shared preferences (on the first call) for a screen that builds its own helper. */
    constructor(context: Context) : this() {
        getInstance(context)
    }

    /** The shared preferences themselves; getInstance must have run. */
    val preferences: SharedPreferences
        get() = sharedPrefs!!

    val userToken: String
        get() = Companion.userToken

    @get:JvmName("deviceNameValue")
    val deviceName: String
        get() = Companion.getDeviceName()

    @get:JvmName("deviceOsValue")
    val deviceOs: String
        get() = Companion.getDeviceOs()

    fun getDeviceName(): String = Companion.getDeviceName()

    fun deviceName(): String = Companion.getDeviceName()

    /** The device's system version as stored at start (device_os). */
    fun systemVersion(): String = Companion.getDeviceOs()

    fun getFcmToken(): String = fcmToken

    fun setFcmToken(token: String) = Companion.setFcmToken(token)

    fun saveToken(token: String) = setUserToken(token)

    fun setPinCreated(value: Boolean) = Companion.setPinCreated(value)

    /** Set once the user denied the camera with "never ask again". */
    @set:JvmName("putCameraPermission")
    var cameraPermission: Boolean
        get() = sharedPrefs!!.getBoolean("camera_permission", false)
        set(value) = Companion.setCameraPermission(value)

    fun setCameraPermission(value: Boolean) = Companion.setCameraPermission(value)

    /** True when the camera was denied for good, so the screen explains instead of asking. */
    fun shouldShowRequestPermission(): Boolean = cameraPermission

    fun putBooleanPref(key: String, value: Boolean) = PrefsWriter.putBooleanPref(sharedPrefs, key, value)

    var showCourseFacilitatorShowCase: Boolean
        get() = sharedPrefs!!.getBoolean("show_course_facilitator_showcase", true)
        set(value) = PrefsWriter.putBooleanPref(sharedPrefs, "show_course_facilitator_showcase", value)

    var showPostFormTutorial: Boolean
        get() = sharedPrefs!!.getBoolean("show_post_form_tutorial", true)
        set(value) = PrefsWriter.putBooleanPref(sharedPrefs, "show_post_form_tutorial", value)

    val audioShuffle: Boolean
        get() = sharedPrefs!!.getBoolean("audio_shuffle", false)

    val audioRepeat: Int
        get() = getAudioRepeat()

    /** Keeps the greeting text the home load returns. */
    fun setGreetings(greetings: String) {
        getPreferences()!!.edit().putString("greetings", greetings).apply()
    }


    companion object {
        /**
         * Shared by every caller. It is set on the first getInstance call and never replaced.
         */
        private var sharedPrefs: SharedPreferences? = null
        private val instance = AppPreferences()

        /** The companion itself, for the Java callers. */
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val companion: Companion = this
        /**
         * Must run before any other member here, whose !! throws otherwise. context is used only
         * on the first call.
         */
        fun getInstance(context: Context): AppPreferences {
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
            }
            return instance
        }

        /** The shared preferences themselves (null until getInstance has run). */
        @get:JvmName("preferences")
        val preferences: SharedPreferences?
            get() = sharedPrefs

        fun getPreferences(): SharedPreferences? = sharedPrefs

        val sharedPreferences: SharedPreferences?
            get() = sharedPrefs

        val prefs: SharedPreferences?
            get() = sharedPrefs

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

        /** The next-gen info was shown once; it is not shown again. */
        fun setNextGenInfoShown() = clearInfoNextGen()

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

        /** The stored "camera denied with never ask again" flag, read and set on the class itself. */
        @set:JvmName("putCameraPermission")
        var cameraPermission: Boolean
            get() = sharedPrefs!!.getBoolean("camera_permission", false)
            set(value) = setCameraPermission(value)
    }
}
