package home

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import start.app
import start.launch
import start.next
import start.signIn
import testing.StubServerRule

/** The stand-in's member signed in, [cls] started (with [intent]) and its first loads finished. */
fun <T : Activity> signedIn(stub: StubServerRule, cls: Class<T>, intent: Intent = Intent(app, cls)): T {
    signIn(stub.server)
    return launch(cls, intent).also { next() }
}

/** The one fragment of type [F] the activity shows, directly or inside one of its fragments. */
inline fun <reified F : Fragment> FragmentActivity.shown(): F =
    supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().single()
