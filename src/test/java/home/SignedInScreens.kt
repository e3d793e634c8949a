package home

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ministry.settle
import start.app
import start.launch
import start.next
import start.signIn
import testing.StubServerRule

/**
 * The stand-in's member signed in, [cls] started (with [intent]) and its first loads finished (or, if given, once [ready]
 * holds; a view it reads that is not made yet counts as not ready).
 */
fun <T : Activity> signedIn(stub: StubServerRule, cls: Class<T>, intent: Intent = Intent(app, cls), ready: ((T) -> Boolean)? = null): T {
    signIn(stub.server)
    return launch(cls, intent).also { if (ready == null) next() else settle { runCatching { ready(it) }.getOrDefault(false) } }
}

/** The one fragment of type [F] the activity shows, directly or inside one of its fragments. */
inline fun <reified F : Fragment> FragmentActivity.shown(): F =
    supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().single()
