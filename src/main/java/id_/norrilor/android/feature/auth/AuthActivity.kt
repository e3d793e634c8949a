/*
 * Shows the registration prompt fragment inside the auth screen's container. The layout is
 * inflated by hand and checked for that container before it becomes the content view.
 */
package id_.norrilor.android.feature.auth

import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseInjectActivity
import app.base.RegistrationPromptFragment
import id_.norrilor.android.R

class AuthActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_auth, null, false)
        // Fails at once with the resource name if the container is missing, instead of later in
        // the fragment transaction.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.auth_fragment_container) == null) {
            val resourceName = view.resources.getResourceName(R.id.auth_fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)

        // Runs on every onCreate, including after recreation, replacing whatever fragment the
        // container holds.
        supportFragmentManager.beginTransaction().replace(R.id.auth_fragment_container, RegistrationPromptFragment()).commit()
    }
}
