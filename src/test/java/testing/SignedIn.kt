package testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import app.di2.SingletonComponentImpl
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.firebase.FirebaseOptions
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.app.MainApplication
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import stub.LoginSignUpEndpoints

/**
 * What a sign-in leaves behind for the screens after it: FirebaseApp started, the stand-in's first
 * user's token stored, the user, its church and the feature groups (tabs and their features) saved in the app's database.
 */
fun signIn(stub: StubServerRule): Map<String, Any?> {
    val context = ApplicationProvider.getApplicationContext<Context>()
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in-project").setApiKey("AIza00000000000000000000000000000000000").setGcmSenderId("000000000000").build())
    }
    val user = stub.server.table<Map<String, Any?>>("users").first()
    AppPreferences.getInstance(context)
    AppPreferences.setUserToken(stub.server.issueToken(user))
    fun feature(id: Int, title: String, name: String) = Feature(id, id, title, name, null, null, null, null, null, false)
    val groups = listOf(
        FeatureGroup(1, 1, "home", "Home", null, null, arrayListOf(feature(11, "event", "Events"), feature(12, "class", "Classes"))),
        FeatureGroup(2, 2, "community", "Groups", null, null,
            arrayListOf(feature(21, "smallgroup", "Small Group"), feature(22, "nextgen-smallgroup", "NextGen"))),
        FeatureGroup(3, 3, "ministry", "Serve", null, null, arrayListOf(feature(31, "ministry", "Ministry"))))
    val database = ((context as MainApplication).generatedComponent() as SingletonComponentImpl).database.get()
    // The user and church as the login answer carries them (the app keeps them in its database, as LogInJob does).
    val stored = Gson().fromJson(Gson().toJson(user), User::class.java)
    val church = Gson().fromJson(Gson().toJson(LoginSignUpEndpoints.church()), Church::class.java)
    thread {
        database.getFeatureDao().insertAll(groups)
        runBlocking { database.getUserDao().saveUser(stored); database.getChurchDao().saveChurch(church) }
    }.join()
    return user
}
